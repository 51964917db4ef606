/*
 * Two coordinate pairs as public double fields, zero until set, which toString renders for
 * display.
 */
package unnamed;

/**
 * Two points (x1, y1) and (x2, y2) as doubles.
 */
public class FloatBounds 
{

  public double x1;

  public double y1;

  public double x2;

  public double y2;

  @Override
  public String toString()
    {
      // For x1=0, y1=0, x2=1.5, y2=2 this yields Float{x1=0.0, y1=0.0, x2=1.5, y2=2.0}.
      return new StringBuilder()
        .append("Float{")
        .append("x1=")
        .append(x1)
        .append(", y1=")
        .append(y1)
        .append(", x2=")
        .append(x2)
        .append(", y2=")
        .append(y2)
        .append('}')
        .toString();
    }
}
