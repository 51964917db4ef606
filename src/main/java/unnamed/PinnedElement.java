/*
 * Adds a public, mutable pinned flag to an abstract BlockElement subtype.
 */
package unnamed;

public abstract class PinnedElement extends BlockElement {

    public boolean pinned;
}
