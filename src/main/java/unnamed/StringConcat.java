package unnamed;

public final class StringConcat {

  /**
   * Under Java concatenation, any null argument appears as the text "null".
   */
  public static String concat(String a, String b, String c, String d) {
    return a + b + c + d;
  }
}
