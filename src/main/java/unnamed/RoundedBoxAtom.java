package unnamed;

/** A framed box whose frame is drawn with rounded corners.
 */
public class RoundedBoxAtom extends FramedBox {

    /** Creates a rounded box with the content, frame thickness and spacing of the given framed box.	 */
    public RoundedBoxAtom(FramedBox base) {

        super(base.box, base.thickness, base.space);
    }

    @Override
    public int getType(){
        return box.getType();
    }

    /** Draw the enclosed box, and then the rounded frame.
     * @param v the drawing destination
     * @param x the x value to draw this atom
     * @param y the y value to draw this atom
     */
    @Override
    public void draw(ParserVisitor v, float x, float y) {
        box.draw(v, x + space + thickness, y);

        StrokeStyle st = v.getStroke();
        v.setStroke(new StrokeStyle(thickness, 0, 0));

        float w = thickness / 2f;
        float diameter = 0.5f * Math.min(width - thickness,
                height + depth - thickness);
        v.draw(new RoundRectangle(
                x + w, y - height + w,
                width - thickness,
                height + depth - thickness,
                diameter, diameter));
        v.setStroke(st);
    }
}
