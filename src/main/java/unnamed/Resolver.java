/*
 * Generic interface over R that declares no methods.
 */
package unnamed;

public interface Resolver<R> {
}
