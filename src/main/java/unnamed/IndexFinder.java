/*
 * Contract for locating an index within a range of an IndexEntry array.
 */
package unnamed;

public interface IndexFinder {
    public abstract int findIndex(IndexEntry[] array, int start, int end);
}
