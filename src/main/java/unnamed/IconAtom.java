/*
 * Draws a small icon atom: a gray tilted ellipse outline with five light-blue dots, scaled to the
 * atom's height. The constructor fixes width and height with zero depth and shift. draw saves the
 * visitor's transform, color and stroke, applies a translate, scale and rotate chain, and restores
 * all three at the end so later drawing is unaffected.
 */
package unnamed;

public class IconAtom extends Box {
    public static final ArgbColor GRAY = new ArgbColor(0x66, 0x66, 0x66);
    public static final ArgbColor LIGHT_BLUE = new ArgbColor(0x99, 0x99, 0xFF);
    public static final StrokeStyle OFFSET = new StrokeStyle(3.8f, 4.0f);

    public IconAtom(float width, float height) {
        super(null, null);
        depth = 0;
        this.height = height;
        this.width = width;
        shift = 0;
    }

    @Override
    public int getType() {
        return 0;
    }

    public static void drawDot(ParserVisitor visitor, float x, float y) {
        visitor.setColor(LIGHT_BLUE);
        visitor.translate(x, y);
        // Size is in the already scaled space, so each dot grows with the atom's height.
        int size = 8;
        visitor.fillArc(0, 0, size, size, 0, 360);
        visitor.setColor(ArgbColor.BLACK);
        visitor.drawArc(0, 0, size, size, 0, 360);
        // Undoing the translate keeps every dot positioned from the same origin.
        visitor.translate(-x, -y);
    }

    @Override
    public void draw(ParserVisitor visitor, float x, float y) {
        Transform save = visitor.getTransform();
        ArgbColor oldcolor = visitor.getColor();
        StrokeStyle stroke = visitor.getStroke();

        final float factor = 2.15f;
        float scale = height;
        visitor.translate(x + 0.25f * scale / factor, y - scale * 0.81395346f);
        visitor.setColor(GRAY);
        visitor.setStroke(OFFSET);
        // The shapes use a 43 by 32 design space; with height 21.5 the scale is 21.5 * 0.05 / 2.15
        // = 0.5 on both axes.
        visitor.scale(scale * 0.05f / factor, scale * 0.05f / factor);
        // tilt the ellipse by 26 degrees around its center
        visitor.rotate(-0.4537856055185257, 20.5, 17.5);
        visitor.drawArc(0, 0, 43, 32, 0, 360);
        // Rotating back before the dots leaves only the ellipse tilted.
        visitor.rotate(0.4537856055185257, 20.5, 17.5);
        visitor.setStroke(stroke);

        drawDot(visitor, 16, -5);
        drawDot(visitor, -1, 7);
        drawDot(visitor, 5, 28);
        drawDot(visitor, 27, 24);
        drawDot(visitor, 36, 3);

        visitor.setStroke(stroke);
        visitor.setTransform(save);
        visitor.setColor(oldcolor);
    }
}
