/*
 * Appends a prefix, an int, a middle string, another int and a suffix into a new StringBuilder.
 */
package unnamed;

public final class StringConcatUtil {
    public static StringBuilder concat(String prefix, int first, String middle, int second, String suffix) {
        return new StringBuilder().append(prefix).append(first).append(middle).append(second).append(suffix);
    }
}
