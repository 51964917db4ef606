/*
 * Joins a prefix, a decimal int and a suffix; for example, "a", 3, "b" gives "a3b".
 */
package unnamed;

public final class Strings {
    public static String concat(String pre, int n, String post) { return pre + n + post; }
}
