/*
 * Mutable pair of horizontal and vertical scale factors, which defaults to 1.0 on both axes.
 */
package unnamed;

public class ScaleFactor {
    public float _x;
    public float _y;

    public ScaleFactor() {
        this._x = 1.0F;
        this._y = 1.0F;
    }

    public ScaleFactor(float scaleX, float scaleY) {
        this._x = scaleX;
        this._y = scaleY;
    }

    @Override
    public String toString() {
        // For example, x 2 and y 1.5 print as "2.0x1.5".
        return this._x + "x" + this._y;
    }
}
