/*
 * Element that reports its own type code and a base type code, both as shorts.
 */
package unnamed;

public abstract interface TypedElement
  extends Element
{
  @Override
  public abstract short getType();
  
  public abstract short getBaseType();
}
