/*
 * Passes 1 to the XmlSchemaLocator constructor and reports a null encoding.
 */
package unnamed;

public class DefaultEncodingHolder extends XmlSchemaLocator implements EncodingProvider {
    public DefaultEncodingHolder() {
        super(1);
    }

    @Override
    public String getEncoding() {
        return null;
    }
}
