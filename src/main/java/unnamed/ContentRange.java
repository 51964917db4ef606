/*
 * Holds total and current sizes from a byte range, with a pattern for headers such as "bytes
 * 0-99/1000", whose groups are 0, 99 and 1000.
 */
package unnamed;

import java.util.regex.Pattern;

public class ContentRange {
    public long totalSize = 0, currentSize;

    public static Pattern rangePattern = Pattern.compile("bytes (\\d+)-(\\d+)/(\\d+)");

    /**
     * A new instance is invalid because totalSize starts at 0; both sizes must be positive.
     */
    public boolean isValid(){
        return totalSize > 0 && currentSize > 0;
    }

    public void copyFrom(ContentRange range) {
        totalSize = range.totalSize;
        currentSize = range.currentSize;
    }

    @Override
    public String toString() {
        return "{" + "totalSize=" + totalSize +
                ", currentSize=" + currentSize +
                '}';
    }
}
