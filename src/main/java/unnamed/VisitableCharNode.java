/*
 * Leaf node holding one char. It dispatches only to a MarkdownVisitor, because any other visitor
 * fails the cast.
 */
package unnamed;

public class VisitableCharNode extends VisitableLeaf {
    public char symbol;

    @Override
    public void accept(Visitor visitor) { ((MarkdownVisitor) visitor).visit(this); }
}
