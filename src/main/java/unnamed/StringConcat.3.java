package unnamed;

public final class StringConcat {

    /**
     * Whatever the builder already holds stays in front of both strings.
     */
    public static String concat(final StringBuilder builder, final String first,
        final String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

}
