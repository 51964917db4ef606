/*
 * Immutable rectangle whose four edges are multiplied by scale in the constructor, while extra is
 * stored unscaled. For example, left 2 with scale 1.5 stores 3.
 */
package unnamed;

@SuppressWarnings("WeakerAccess")
public class ScaledRect {

    public final float left, top, right, bottom, extra;

    public ScaledRect(final float left, final float top, final float right,
        final float bottom, final float scale, final float extra) {
        super();
        this.left = left * scale;
        this.top = top * scale;
        this.right = right * scale;
        this.bottom = bottom * scale;
        this.extra = extra;
    }

}
