/*
 * Adapts one of two parser objects to Asn1Source, and the constructor chosen fixes mode. Mode 0
 * reads the whole stream from getOctetStream and wraps the bytes in one primitive type. Mode 1
 * takes bytes straight from the source and wraps them in another. getLoadedPrimitive is the
 * variant that turns I/O failures into unchecked parsing errors.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.bouncycastle.asn1.ASN1ParsingException;

public class Asn1SourceAdapter implements Asn1Source
{
    /**
     * 0 for the first constructor, 1 for the second; any other value would take the default
     * branches.
     */
    public final int mode;
    public Object source;

    public Asn1SourceAdapter(org.bouncycastle.asn1.O000ou160O000ou357u160 octetStringParser)
    {
        this.mode = 0;
        this.source = octetStringParser;
    }

    public Asn1SourceAdapter(org.bouncycastle.asn1.Oooou19dOooou948u19d sequenceParser)
    {
        this.mode = 1;
        this.source = sequenceParser;
    }

    @Override
    public org.bouncycastle.asn1.Oo0o0u184Oo0o0uc15u184 loadPrimitive()
        throws IOException
    {
        switch (mode) {
            case 0: {
                InputStream stServerName = this.getOctetStream();
                ByteArrayOutputStream bOut = new ByteArrayOutputStream();
                int ch;
                byte[] buffer = new byte[512];
                // Reads in 512-byte chunks until read returns a negative count, so a 1300-byte
                // stream is copied as 512, 512 and 276 bytes.
                while ((ch = stServerName.read(buffer, 0, buffer.length)) >= 0) {
                    bOut.write(buffer, 0, ch);
                }
                byte[] bb = bOut.toByteArray();
                return new org.bouncycastle.asn1.O0O0ou166O0O0ou8bcu166(bb);
            }
            default: {
                byte[] bb = ((org.bouncycastle.asn1.Oooou19dOooou948u19d) source).O000oŠO000o͗Š();
                return new org.bouncycastle.asn1.OoO0u18aOoO0u458u18a(bb);
            }
        }
    }
    
    @Override
    public org.bouncycastle.asn1.Oo0o0u184Oo0o0uc15u184 getLoadedPrimitive()
    {
        // Both branches call loadPrimitive, so the switch does not change the result.
        try {
            switch (mode) {
                case 0: {
                    return loadPrimitive();
                }
                default: {
                    return loadPrimitive();
                }
            }
        } catch (IOException e) {
            // The message and cause of the IOException are kept in the unchecked exception.
            throw new ASN1ParsingException("IOException converting stream to byte array: " + e.getMessage(), e);
        }
    }

    @Override
    public InputStream getOctetStream()
    {
        switch (mode) {
            case 0: {
                return new org.bouncycastle.asn1.O0o0ou16fO0o0ou37bu16f((org.bouncycastle.asn1.O000ou160O000ou357u160) source);
            }
            default: {
                // In this mode the source object is itself the InputStream.
                return (org.bouncycastle.asn1.Oooou19dOooou948u19d) source;
            }
        }
    }

}
