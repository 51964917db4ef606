/*
 * Input source that keeps its system id, byte stream and character stream in step with a
 * DataSource settings object. Each apply method sets the inherited field, creates settings if it
 * is absent, and mirrors the value into it. The two-argument constructor copies a given DataSource
 * through those methods.
 */
package unnamed;

import java.io.InputStream;
import java.io.Reader;

public final class XmlInputSource extends BaseInputSource {
    public DataSource settings;
    public org.xml.sax.O0O0ou166O0O0ou8bcu166 xmlReader;

    public void applySystemId(String systemId) {
        super.systemId = systemId;
        if (settings == null) settings = new DataSource();
        settings.systemId = systemId;
    }

    public void applyByteStream(InputStream byteStream) {
        super.byteStream = byteStream;
        if (settings == null) settings = new DataSource();
        settings.stream = byteStream;
    }

    public void applyCharacterStream(Reader characterStream) {
        super.characterStream = characterStream;
        if (settings == null) settings = new DataSource();
        settings.reader = characterStream;
    }

    public XmlInputSource() { this(null, null); }

    public XmlInputSource(org.xml.sax.O0O0ou166O0O0ou8bcu166 xmlReader, DataSource source) {
        super(source != null ? source.cacheKey : null, source != null ? source.text : null, null);
        if (source != null) {
            applyByteStream(source.stream);
            applyCharacterStream(source.reader);
            applySystemId(source.systemId);
        }
        // Replaces the settings that the apply calls just created with the caller's own source,
        // which stays null for the no-argument constructor.
        this.settings = source;
        this.xmlReader = xmlReader;
    }
}
