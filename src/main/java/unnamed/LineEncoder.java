package unnamed;

/**
 * Holds the settings for line endings and wrapping of encoded text.
 */
public class LineEncoder {

    public String text;
    public int mode = 0;
    /**
     * the character encoding
     */
    public String encoding = "UTF-8";
    /**
     *  the output buffer, reset whenever the encoding changes
     */
    public OutputBuffer buffer = null;
    public boolean wrap = false;
    public boolean addPadding = false;
    public String lineSeparator = "\n";
    public int lineLength = 72;

    public LineEncoder(String code, String charEnc, boolean wrapEncoding)
    {
        this.text = code;
        this.encoding = charEnc;
        this.buffer = null;
        if (wrapEncoding) {
            // Bit 4 of mode records wrapping at 72 characters. Clearing it keeps the other mode
            // bits and sets lineLength to 0.
            mode |= 4;
            this.lineLength = 72;
        } else {
            mode &= ~4;
            this.lineLength = 0;
        }
    }

    public LineEncoder()
    {
    }

    public void setEncoding(String enc)
    {
        this.encoding = enc;
        this.buffer = null;
    }
}
