/*
 * Joins three strings into one builder.
 */
package unnamed;

public final class StringConcat2 {
    /**
     * Returns the builder so callers can keep appending; a null argument adds "null".
     */
    public static StringBuilder concat(String a, String b, String c) {
        return new StringBuilder()
                .append(a)
                .append(b)
                .append(c);
    }
}
