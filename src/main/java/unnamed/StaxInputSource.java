/*
 * Adapts either a StAX stream reader or an event reader into a BaseInputSource, with the system id
 * read from the reader's current location. Each constructor fills one reader field and leaves the
 * other null, and closed starts false in both.
 */
package unnamed;

import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public final class StaxInputSource extends BaseInputSource {
    public final boolean closed;
    public final XMLEventReader eventReader;
    public final XMLStreamReader streamReader;

    public StaxInputSource(XMLStreamReader stream) {
        // The super call must come first, so the null guard is written inline here. That lets a
        // null stream reach the IllegalArgumentException below instead of failing on
        // getLocation().
        super(null, stream != null ? stream.getLocation().getSystemId() : null, null);
        this.closed = false;
        if (stream != null) {
            this.streamReader = stream;
            this.eventReader = null;
            return;
        }
        throw new IllegalArgumentException("XMLStreamReader parameter cannot be null.");
    }

    /**
     * The system id comes from peek(), which looks at the next event without consuming it, so the
     * reader's position is left unchanged.
     */
    public StaxInputSource(XMLEventReader reader) throws XMLStreamException {
        super(null, systemIdOf(reader), null);
        this.streamReader = null;
        this.eventReader = reader;
        this.closed = false;
    }

    private static String systemIdOf(XMLEventReader reader) {
        try {
            return reader.peek().getLocation().getSystemId();
        } catch (XMLStreamException e) {
            return null;
        }
    }
}
