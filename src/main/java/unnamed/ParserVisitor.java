/*
 * Declares a drawing visitor that holds state such as root node, offset, scale, alpha, stroke,
 * clip, font and colour, with methods to draw characters and colours.
 */
package unnamed;

public interface ParserVisitor extends Visitor{
    void removeListener(Shape.FloatRect rect);

    void visitColor(double value, double x, double y);

    void setRootNode(RootNode rootNode);

    void setOffset(double x, double y);

    void setScale(double x, double y);

    void setAlpha(double value);

    void setStyle(Effect effect);

    void setStroke(StrokeStyle stroke);

    void setClipRect(Shape.FloatRect rect);

    void setBounds(int x, int y, int width, int height, int start, int extent);

    void setPadding(int x, int y, int width, int height, int start, int extent);

    void setSpans(TeXFont font);

    void visitChars(char[] chars, int offset, int length, int x, int y);

    void setAttribute(Effect.Key key, Object value);

    /**
     * Types line up with setters: setRootNode, setSpans, setStyle, setStroke and setRange take
     * what getRootNode, getSpans, getTextStyle, getContent and getFrame return.
     */
    RootNode getRootNode();

    TeXFont getSpans();

    Effect getTextStyle();

    StrokeStyle getContent();

    ArgbColor getFrame();

    void setHandler(Line line);

    void setOwner(RoundRect rect);

    void setRange(ArgbColor color);

}
