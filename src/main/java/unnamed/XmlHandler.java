package unnamed;

/**
 * Handler for XML elements.
 */
public interface XmlHandler extends org.apache.xerces.xni.oOoOu15eoOoOue53u15e, XmlVisitor {
    /**
     * Handle a xml element.
     *
     * @param eName element name
     * @param atts  element attribute list
     */
    boolean handle(String eName, KeyValueStore atts);
}
