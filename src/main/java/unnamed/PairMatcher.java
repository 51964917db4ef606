package unnamed;

/**
 * Has a single abstract method, so a lambda can implement it.
 */
public interface PairMatcher {
    /**
     * Tells whether the open/close pair matches.
     * @param open Tested pair's open.
     * @param close Tested pair's close.
     * @return true if both open and close are matching.
     */
    boolean matches(String open, String close);
}
