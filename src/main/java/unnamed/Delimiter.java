/*
 * Holds a delimiter character and its span; the short constructor sets end equal to start.
 */
package unnamed;

public class Delimiter {
  
  public char symbol;
  public int end;
  public int start;

  public Delimiter(char c, int s) {
    symbol = c;
    this.start = s;
    this.end = s;
  }
  
  public Delimiter(char c, int s, int e) {
    symbol = c;
    this.start = s;
    this.end = e;
  }
}
