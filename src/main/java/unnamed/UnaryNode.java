package unnamed;

/**
 * Unary node.
 */
public class UnaryNode extends IndexedCursor {

    public IndexedCursor operand;

    /**
     * <p>Constructor. The operator is 4, 5 or 6.</p>
     * @param node the operator of this element.
     * @param operand the operand of this element.
     */
    public UnaryNode(int node, IndexedCursor operand) {
        super(node);

        // Only operators 4, 5 and 6 are accepted.
        if (node == 6 || node == 5 || node == 4) {
            this.operand = operand;
        } else {
            throw new RuntimeException("ImplementationMessages.VAL_UST");
        }
    }

    /**
     * Index visits delegate to the operand unchanged, whatever the operator.
     */
    @Override
    public void visitPrimary(CursorVisitor visitor) {
        visitor.visitFirst(this.operand.firstIndex());
    }

    @Override
    public void visitSecondary(CursorVisitor visitor) {
        visitor.visitFirst(this.operand.secondIndex());
    }

    /**
     * Evaluates the operand for operator 6; any other operator yields true.
     */
    @Override
    public boolean evaluate() {
        // Operators 4 and 5 always evaluate true without touching the operand.
        if (op == 6) {
            return operand.evaluate();
        }
        return true;
    }
}
