package unnamed;

import android.graphics.Color;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;

/**
 * Reads a color given as four numbers (red, green, blue, alpha), optionally wrapped in an array,
 * into an ARGB color int.
 */
public class ColorJsonParser implements JsonValueReader {
    public static final ColorJsonParser instance = new ColorJsonParser();

    @Override
    public Object read(JsonReader reader, float scale) throws IOException {
        // The array wrapper is optional. Exactly four numbers are read, so an array with more
        // elements fails at endArray.
        boolean isArray = reader.peek() == JsonToken.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }
        double r = reader.nextDouble();
        double g = reader.nextDouble();
        double b = reader.nextDouble();

        double a = reader.nextDouble();

        if (isArray) {
            reader.endArray();
        }
        // Only when all four values are <= 1 they are taken as 0-1 and scaled to 0-255.
        if (r <= 1 && g <= 1 && b <= 1 && a <= 1) {
            r *= 255;
            g *= 255;
            b *= 255;
            a *= 255;
        }
        return Color.argb((int) a, (int) r, (int) g, (int) b);
    }
}
