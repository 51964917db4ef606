/*
 * Declares one callback that receives a single Xerces XNI object.
 */
package unnamed;

public interface XmlVisitor {
	void visitDocument(org.apache.xerces.xni.oOoOu15eoOoOue53u15e document);
}
