/*
 * Declares a single-method test that reports whether a given Item is accepted.
 */
package unnamed;

public interface Acceptor {
    boolean accept(Item item);
}
