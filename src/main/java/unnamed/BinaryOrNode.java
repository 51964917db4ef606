package unnamed;

/**
 * <p>Binary node.</p>
 * <p>Combines two operands with 'or' (101) or 'and' (102).</p>
 */
public class BinaryOrNode extends IndexedCursor {

    public IndexedCursor left;

    public IndexedCursor right;

	/**
	 * <p>Constructor. The operator is either 101 ('or') or 102 ('and').</p>
	 *
	 * @param opName The operator of this node.
	 * @param left   The left operand of this node.
	 * @param right  The right operand of this node.
	 */
    public BinaryOrNode(int opName, IndexedCursor left, IndexedCursor right) {
        super(opName);

        // Only 101 ('or') and 102 ('and') are accepted.
        if (opName != 101
                && opName != 102) {
            throw new RuntimeException("ImplementationMessages.VAL_BST");
        }

        this.left = left;
        this.right = right;
    }

    /**
     * @see IndexedCursor#evaluate()
     */
    @Override
    public boolean evaluate() {
        if (op == 101) {
            // Short-circuits: right is not evaluated once left decides the result.
            return left.evaluate() || right.evaluate();
        } else if (op == 102) {
            return left.evaluate() && right.evaluate();
        } else {
            throw new RuntimeException("ImplementationMessages.VAL_BST");
        }
    }

    /**
     * For 'or', both operands' first indices are visited. For 'and', right's is visited only when
     * left evaluates true.
     */
    @Override
    public void visitPrimary(CursorVisitor visitor) {
        if (op == 101) {
            visitor.visitFirst(left.firstIndex());
        } else if (op == 102) {
            visitor.visitFirst(left.firstIndex());
            if (!left.evaluate()) {
                return;
            }
        } else {
            throw new RuntimeException("ImplementationMessages.VAL_BST");
        }
        visitor.visitSecond(right.firstIndex());
    }

    /**
     * The order is reversed for 'and': right's second index comes first, and left's follows only
     * if right evaluates true.
     */
    @Override
    public void visitSecondary(CursorVisitor visitor) {
        IndexedCursor other;
        if (op == 101) {
            visitor.visitFirst(left.secondIndex());
            other = right;
        } else if (op == 102) {
            visitor.visitFirst(right.secondIndex());
            if (!right.evaluate()) {
                return;
            }
            other = left;
        } else {
            throw new RuntimeException("ImplementationMessages.VAL_BST");
        }
        visitor.visitSecond(other.secondIndex());
    }
}
