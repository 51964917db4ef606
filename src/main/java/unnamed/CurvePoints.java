/*
 * Holds three final PointF references, named as two control points and an end point. The
 * no-argument constructor allocates fresh points at (0, 0); the other constructor stores the given
 * references without copying them.
 */
package unnamed;

import android.graphics.PointF;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class CurvePoints {
    public final PointF control1;
    public final PointF control2;
    public final PointF endPoint;

    public CurvePoints() {
        control1 = new PointF();
        control2 = new PointF();
        endPoint = new PointF();
    }

    public CurvePoints(PointF control1, PointF control2, PointF endPoint) {
        this.control1 = control1;
        this.control2 = control2;
        this.endPoint = endPoint;
    }
}
