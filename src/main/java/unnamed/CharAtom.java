package unnamed;

/**
 * An atom representing generic characters.
 */
public class CharAtom extends AbstractAtomBuilder {

    /**
     * The char taken in parameter.
     */
    public final char character;
    /**
     * The font name in parameter.
     */
    public String fontName;

    /**
     * Creates a new CharAtom object with <code>upperCase</code> initialized to <code>false</code>.
     *
     * @param c        the character represented by this atom.
     * @param fontName the font in which the character is represented. If null the current default font will be used.
     */
    public CharAtom(char c, String fontName) {
        this.character = c;
        this.fontName = fontName;
        this.upperCase = false;
    }

    /**
     * Creates a new CharAtom object with all fields initialized to the parameters.
     *
     * @param c         the character represented by this atom.
     * @param fontName  the font in which the character is represented. If null the current default font will be used.
     * @param uppercase the upper case flag
     */
    public CharAtom(char c, String fontName, boolean uppercase) {
        this.character = c;
        this.fontName = fontName;
        this.upperCase = uppercase;
    }

    public boolean upperCase;

    @Override
    public Box createBox(DrawContext drawContext) {
        // A font name taken from the context is stored in the field. Later calls keep it even when
        // given a context with a different font.
        if (fontName == null && drawContext.fontName != null) {
            fontName = drawContext.fontName;
        }
        // Small caps in the context, not the upperCase field, decide whether lowercase is drawn as
        // capitals.
        boolean upper = drawContext.smallCap;
        Box box;
        box = new SymbolBox(createSymbol(drawContext.font, drawContext.style, upper));
        // Lowercase letters are drawn as scaled-down capitals
        if (upper && Character.isLowerCase(character)) {
            // 0.800000011920929 is 0.8f widened to double, so both axes shrink equally to 80
            // percent.
            box = new ScaleBox(box, 0.800000011920929, 0.800000011920929);
        }

        return box;
    }

    @Override
    public CharFont createBox(TeXFont font) {
        // Uses style 0 and never converts to uppercase.
        return createSymbol(font, 0, false).getCharFont();
    }

    /**
     * The font must be a DefaultTeXFont, or the cast throws ClassCastException. A null fontName
     * selects the default character.
     */
    public final CharSymbol createSymbol(TeXFont font, int style, boolean uppercase) {
        char c = character;
        if (uppercase && Character.isLowerCase(c)) {
            c = Character.toUpperCase(character);
        }
        if (fontName == null) {
            return ((org.scilab.forge.jlatexmath.DefaultTeXFont) font).getDefaultChar(c, style);
        } else {
            return ((org.scilab.forge.jlatexmath.DefaultTeXFont) font).getChar(c, fontName, style);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return "CharAtom: '" + character + "'";
    }

}
