/*
 * Node type exposing a target string and a data string, on top of O00oou165O00oou4c2u165.
 */
package unnamed;

public interface InstructionNode extends org.w3c.dom.O00oou165O00oou4c2u165 {

    String getTarget();
    String getData();
}
