/*
 * Contract for writing a StAX stream one event at a time, with a method for each event kind. The
 * kinds are document start and end, DTD, processing instructions, elements with their namespaces
 * and attributes, text, whitespace, comments and entity references. Element methods read the
 * current event from an XMLStreamReader, while the others take event objects.
 */
package unnamed;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.events.Characters;
import javax.xml.stream.events.Comment;
import javax.xml.stream.events.DTD;
import javax.xml.stream.events.EndDocument;
import javax.xml.stream.events.EntityReference;
import javax.xml.stream.events.ProcessingInstruction;
import javax.xml.stream.events.StartDocument;
import javax.xml.transform.stax.StAXResult;

public interface StaxEventWriter extends org.apache.xerces.xni.oOoOu15eoOoOue53u15e {
    void setCoalescing(boolean coalescing);
    void writeStartDocument(StartDocument document) throws XMLStreamException;
    void writeDtd(DTD dtd) throws XMLStreamException;
    void writeProcessingInstruction(ProcessingInstruction pi) throws XMLStreamException;
    void writeStartElement(XMLStreamReader reader) throws XMLStreamException;
    void writeNamespaces(XMLStreamReader reader) throws XMLStreamException;
    void writeAttributes(XMLStreamReader reader) throws XMLStreamException;
    void writeEndElement(XMLStreamReader reader) throws XMLStreamException;
    void writeCharacters(Characters characters) throws XMLStreamException;
    void writeIgnorableWhitespace(Characters ws) throws XMLStreamException;
    void writeComment(Comment comment) throws XMLStreamException;
    void writeEntityReference(EntityReference reference) throws XMLStreamException;
    void writeEndDocument(EndDocument endDocument) throws XMLStreamException;
    void writeResult(StAXResult staxResult);
    /**
     * Takes the reader's current event, whatever its kind, rather than a specific event object.
     */
    void writeReaderEvent(XMLStreamReader reader) throws XMLStreamException;
}
