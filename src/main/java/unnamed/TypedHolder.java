/*
 * Declares an empty abstract generic base class with type parameter S.
 */
package unnamed;

public abstract class TypedHolder<S> {
}
