package unnamed;

/**
 * An {@link XmlNamespaceInfo} that carries a label.
 */
public interface Labeled extends XmlNamespaceInfo {

    /**
     * Returns the label.
     *
     * @return the label
     */
    String getLabel();
}
