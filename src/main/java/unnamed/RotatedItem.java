/*
 * Wraps a box drawn rotated by a given angle around a pivot point. The constructor rotates the
 * four corners of the target's rectangle and takes their bounding box as the new width, ascent and
 * descent. For example, 90 degrees about (0,0) gives a width of ascent+descent, an ascent equal to
 * the old width, and a descent of 0.
 */
package unnamed;

public class RotatedItem extends Box {
    public double radians = 0.0;
    public float offsetX;
    public float offsetY;
    public float minX;
    public float maxX;
    public float maxY;
    public Box target;

    public RotatedItem(Box target, double degrees, float originX, float originY) {
        super(null, null);
        this.target = target;
        radians = degrees * Math.PI / 180.0;
        ascent = target.ascent;
        descent = target.descent;
        width = target.width;
        double sin = Math.sin(radians);
        double cos = Math.cos(radians);
        // Translation that makes the rotation turn around (originX, originY) instead of around the
        // box's own origin.
        offsetX = (float)(originY * sin + originX * (1.0 - cos));
        offsetY = (float)(originY * (1.0 - cos) - originX * sin);
        maxX = (float)Math.max(-ascent * sin, Math.max(descent * sin, Math.max(descent * sin + width * cos, width * cos - ascent * sin))) + offsetX;
        minX = (float)Math.min(-ascent * sin, Math.min(descent * sin, Math.min(descent * sin + width * cos, width * cos - ascent * sin))) + offsetX;
        maxY = (float)Math.max(ascent * cos, Math.max(-descent * cos, Math.max(width * sin - descent * cos, width * sin + ascent * cos)));
        // Despite its name, this is the lowest y among the rotated corners, and it becomes the
        // descent below.
        float cosMax = (float)Math.min(ascent * cos, Math.min(-descent * cos, Math.min(width * sin - descent * cos, width * sin + ascent * cos)));
        width = maxX - minX;
        ascent = maxY + offsetY;
        descent = -cosMax - offsetY;
    }

    @Override
    public int getLastLineIndex() {
        return target.getLastLineIndex();
    }

    @Override
    public void draw(ParserVisitor visitor, float originX, float originY) {
        float tx = originY - offsetY;
        // Shifting by -minX puts the leftmost rotated extent at the given x.
        float ox =  originX + (offsetX - minX);
        // rotate around the shifted origin, draw the target, then rotate back
        visitor.visitColor(-radians, ox, tx);
        target.draw(visitor, ox, tx);
        visitor.visitColor(radians, ox, tx);
    }
}
