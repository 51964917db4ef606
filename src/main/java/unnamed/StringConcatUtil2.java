/*
 * Joins two strings through a StringBuffer; a null argument becomes the text null.
 */
package unnamed;

/** 
 * Concatenates two strings.
 */
public final class StringConcatUtil2 
{
  public static String concat(final String p0, final String p1) 
  {
    return new StringBuffer().append(p0).append(p1).toString();
  }
}
