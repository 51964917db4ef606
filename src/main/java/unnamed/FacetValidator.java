/*
 * Declares a validator over facet values held as int arrays. It lists facet codes and names,
 * checks compatibility with a SimpleType (which may throw XMLSchemaException), normalizes and
 * matches arrays, and resolves them in a ValueContext.
 */
package unnamed;

import java.util.Vector;

import org.apache.xerces.impl.xs.XMLSchemaException;

public abstract interface FacetValidator
{
  public abstract int[] getFacets();
  
  public abstract String getNameAt(int index);
  
  public abstract boolean isCompatibleWith(SimpleType type)
    throws XMLSchemaException;
  
  public abstract int[] normalize(int[] values);
  
  public abstract boolean isFixed();
  
  public abstract boolean matchesAll(int[] values);
  
  public abstract Object resolveValue(ValueContext context, int[] values, SimpleType type);
  
  public abstract Vector toVector(int[] values);
}
