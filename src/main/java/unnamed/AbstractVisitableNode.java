/*
 * Base node whose accept casts the visitor to MarkdownVisitor, so callers must pass one.
 */
package unnamed;

public abstract class AbstractVisitableNode extends Node {
    @Override
    public void accept(Visitor visitor) { ((MarkdownVisitor) visitor).visit(this); }
}
