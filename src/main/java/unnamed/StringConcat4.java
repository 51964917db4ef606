package unnamed;

public final class StringConcat4 {
    /**
     * Joins three string objects into a new string.
     *
     * @param str1 a string
     * @param str2 a string
     * @param str3 a string
     * @return     a new string that is computed by joining the given strings together
     */
    public static String concat3(String str1, String str2, String str3) {
        // A null argument appears as the text "null" rather than throwing.
        return str1 + str2 + str3;
    }

}
