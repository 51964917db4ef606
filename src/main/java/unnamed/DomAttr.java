/*
 * Implements org.w3c.dom.Node just far enough to carry a name, local name, namespace, prefix and
 * node type. Getters return those fields. Navigation, attributes, value and owner return null or
 * false. Every mutating, comparing or namespace-lookup method throws DOMException with
 * NOT_SUPPORTED_ERR. The fields are public, so an instance made with the no-argument constructor
 * can be filled in directly.
 */
package unnamed;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class DomAttr implements Node {

    public boolean flag;
    public String localName;
    public String namespaceURI;
    public short nodeType;
    public String nodeName;
    public String prefix;

    public DomAttr() {
        // No-op
    }

    /**
     * Constructs an instance with other attribute metadata associated with this object
     */
    public DomAttr(String prefix, String localName, String qName, String uri, short type) {
        // nodeName is taken from qName exactly as passed; prefix and localName are not combined to
        // build it.
        this.prefix = prefix;
        this.localName = localName;
        this.nodeName = qName;
        this.namespaceURI = uri;
        this.nodeType = type;
    }

    public Node appendChild(Node newChild) {
        throw new DOMException(DOMException.NOT_SUPPORTED_ERR, "Method not supported");
    }

    /**
     * Returns null instead of a copy, so a caller that expects a clone receives null.
     */
    public Node cloneNode(boolean deep) {
        return null;
    }

    public short compareDocumentPosition(Node other) {
        throw new DOMException(DOMException.NOT_SUPPORTED_ERR, "Method not supported");
    }

    public NamedNodeMap getAttributes() {
        return null;
    }

    /**
     * Narrows the NodeList return type to ChildNodeList but still always returns null.
     */
    public ChildNodeList getChildNodes() {
        return null;
    }

    public Node getFirstChild() {
        return null;
    }

    public Node getLastChild() {
        return null;
    }

    public String getLocalName() {
        return localName;
    }

    public String getNamespaceURI() {
        return namespaceURI;
    }

    public Node getNextSibling() {
        return null;
    }

    public String getNodeName() {
        return nodeName;
    }

    public short getNodeType() {
        return nodeType;
    }

    /**
     * The value is always null, which is also what toString prints after the colon.
     */
    public String getNodeValue() {
        return null;
    }

    public Document getOwnerDocument() {
        return null;
    }

    public Node getParentNode() {
        return null;
    }

    public String getPrefix() {
        return prefix;
    }

    public Node getPreviousSibling() {
        return null;
    }

    public boolean hasAttributes() {
        return false;
    }

    public boolean hasChildNodes() {
        return false;
    }

    public Node insertBefore(Node newChild, Node refChild) {
        throw new DOMException(DOMException.NOT_SUPPORTED_ERR, "Method not supported");
    }

    /**
     * Namespace and equality checks throw instead of answering false or null, so callers must not
     * rely on them.
     */
    public boolean isDefaultNamespace(String namespaceURI) {
        throw new DOMException(DOMException.NOT_SUPPORTED_ERR, "Method not supported");
    }

    public boolean isEqualNode(Node arg) {
        throw new DOMException(DOMException.NOT_SUPPORTED_ERR, "Method not supported");
    }

    public boolean isSameNode(Node other) {
        throw new DOMException(DOMException.NOT_SUPPORTED_ERR, "Method not supported");
    }

    public String lookupNamespaceURI(String prefix) {
        throw new DOMException(DOMException.NOT_SUPPORTED_ERR, "Method not supported");
    }

    public String lookupPrefix(String namespaceURI) {
        throw new DOMException(DOMException.NOT_SUPPORTED_ERR, "Method not supported");
    }

    /**
     * Does nothing; with no children there is nothing to merge.
     */
    public void normalize() {

    }

    public Node removeChild(Node oldChild) {
        throw new DOMException(DOMException.NOT_SUPPORTED_ERR, "Method not supported");
    }

    public Node replaceChild(Node newChild, Node oldChild) {
        throw new DOMException(DOMException.NOT_SUPPORTED_ERR, "Method not supported");
    }

    public void setNodeValue(String value) {
        throw new DOMException(DOMException.NOT_SUPPORTED_ERR, "Method not supported");
    }

    public void setPrefix(String value) {
        throw new DOMException(DOMException.NOT_SUPPORTED_ERR, "Method not supported");
    }

    /**
     * Brackets the node name and value around a colon; the value part is always the text null
     * because getNodeValue returns null.
     */
    public String toString() {
        StringBuilder b = StringBuilderUtil.newBuilder("[");
        b.append(getNodeName());
        b.append(": ");
        b.append(getNodeValue());
        b.append(']');
        return b.toString();
    }
}
