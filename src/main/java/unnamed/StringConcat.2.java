package unnamed;

public final class StringConcat {
    /**
     * A null argument appends the text "null". The builder is returned, so callers can keep
     * appending.
     */
    public static StringBuilder concat(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }
}
