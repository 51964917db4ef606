/*
 * Declares an interface that adds no members to the one it extends.
 */
package unnamed;

public interface XmlNodeWrapper extends org.w3c.dom.O00oou165O00oou4c2u165
{
}
