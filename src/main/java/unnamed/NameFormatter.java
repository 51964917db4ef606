package unnamed;

public final class NameFormatter {
    /**
     * Appends the simple name of [left], [separator], the simple name of [left] again and [right]
     * to [scratch] and returns the builder's whole content.
     */
    public static String joinSimpleNames(Class<?> left, StringBuilder scratch, String separator, String right) {
        scratch.append(left.getSimpleName())
               .append(separator)
               .append(left.getSimpleName())
               .append(right);
        // The builder is not cleared, so anything already in scratch is part of the returned
        // string.
        return scratch.toString();
    }
}
