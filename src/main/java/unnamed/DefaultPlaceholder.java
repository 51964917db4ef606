/*
 * Subclass of NoOpPlaceholder with no members of its own and a no-argument constructor.
 */
package unnamed;

public class DefaultPlaceholder extends NoOpPlaceholder {

    public DefaultPlaceholder() {
    }
}
