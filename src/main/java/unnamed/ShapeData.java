/*
 * Holds a path shape: an optional start point, a closed flag and an ordered list of curves.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class ShapeData
{
    public final List<CurvePoints> curves;
    public boolean closed;
    public PointF startPoint;
    
    public ShapeData() {
        this.curves = new ArrayList<CurvePoints>();
    }
    
    public ShapeData(final PointF startPoint, final boolean closed,  final List<CurvePoints> list) {
        this.startPoint = startPoint;
        this.closed = closed;
        // The constructor copies the list into a new ArrayList, so later changes to the caller's
        // list don't change this shape.
        this.curves = new ArrayList<CurvePoints>(list);
    }
    
    @Override
    public String toString() {
        return "ShapeData{numCurves=" + this.curves.size() + "closed=" + this.closed + '}';
    }
}
