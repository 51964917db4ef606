/*
 * Mutable pair of an integer index and a float weight, both starting at zero.
 */
package unnamed;

public class WeightedIndex {
   public int index;
   public float weight;
   public WeightedIndex() {}
}
