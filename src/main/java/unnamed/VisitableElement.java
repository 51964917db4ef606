/*
 * Block element whose accept casts the visitor to MarkdownVisitor and calls its visit method for
 * this element. Any other visitor type throws ClassCastException.
 */
package unnamed;

public class VisitableElement extends BlockElement {

    public VisitableElement() {

    }

    @Override
    public void accept(Visitor visitor) {
        ((MarkdownVisitor) visitor).visit(this);
    }
}
