/*
 * Reads one shape object from JSON, which may be wrapped in an array, and builds ShapeData from
 * it. Keys c, v, i and o give the closed flag, the vertices and the in and out tangents.
 * PointListParser reads the points at the given scale, and other keys are skipped. Each cubic
 * segment joins two consecutive vertices. Its control points become absolute by adding the start
 * vertex's out-tangent and the end vertex's in-tangent.
 */
package unnamed;

import android.graphics.PointF;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShapeDataParser implements JsonValueReader {

    public static final ShapeDataParser INSTANCE = new ShapeDataParser();

    @Override
    public Object read(JsonReader reader, float scale) throws IOException {
        // When the shape sits inside an array, only the first object is read, and the array is
        // closed only if no other element follows it.
        boolean nestedShape = reader.peek() == JsonToken.BEGIN_ARRAY;
        if (nestedShape) {
            reader.beginArray();
        }
        reader.beginObject();

        boolean closed = false;
        List<PointF> vertices = null;
        List<PointF> inTangents = null;
        List<PointF> outTangents = null;

        while (reader.hasNext()) {
            switch (reader.nextName()) {
            case "c":
                closed = reader.nextBoolean();
                break;
            case "v":
                vertices = PointListParser.readPoints(reader, scale);
                break;
            case "i":
                inTangents = PointListParser.readPoints(reader, scale);
                break;
            case "o":
                outTangents = PointListParser.readPoints(reader, scale);
                break;
            default:
                reader.skipValue();
                break;
            }
        }
        reader.endObject();
        if (reader.peek() == JsonToken.END_ARRAY) {
            reader.endArray();
        }
        // All three lists must be present, even if empty, or parsing fails before any indexing.
        if (vertices == null || inTangents == null || outTangents == null) {
            throw new IllegalArgumentException("Shape data was missing information.");
        }
        // An empty vertex list gives an open shape at the origin with no curves, even when c was
        // true.
        if (vertices.isEmpty()) {
            return new ShapeData(new PointF(), false, Collections.<CurvePoints>emptyList());
        }
        int length = vertices.size();
        PointF initialPoint = vertices.get(0);
        List<CurvePoints> points = new ArrayList<>(length);
        // The tangent lists are indexed like the vertex list and must be at least as long. Vertex
        // (10,0) with out-tangent (2,1) gives first control point (12,1).
        for (int i = 1; i < length; i++) {
            PointF point = vertices.get(i);
            PointF previousPoint = vertices.get(i - 1);
            PointF cp1 = outTangents.get(i - 1);
            PointF cp2 = inTangents.get(i);
            PointF shapeCp1 = PointUtils.addPoints(previousPoint, cp1);
            PointF shapeCp2 = PointUtils.addPoints(point, cp2);
            points.add(new CurvePoints(shapeCp1, shapeCp2, point));
        }
        // Closing adds one segment from the last vertex back to the first, so three vertices give
        // two curves when open and three when closed.
        if (closed) {
            PointF point = vertices.get(0);
            PointF previousPoint = vertices.get(length - 1);
            PointF cp1 = outTangents.get(length - 1);
            PointF cp2 = inTangents.get(0);
            PointF shapeCp1 = PointUtils.addPoints(previousPoint, cp1);
            PointF shapeCp2 = PointUtils.addPoints(point, cp2);
            points.add(new CurvePoints(shapeCp1, shapeCp2, point));
        }
        return new ShapeData(initialPoint, closed, points);
    }

}
