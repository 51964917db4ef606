package unnamed;

public class VisitableNode extends BaseNode
{

    public VisitableNode()
    {
    }

    public VisitableNode(String s)
    {
    }

    /**
     * Accepts visitors.
     *
     * @param visitor the visitor, expected to be a MarkdownVisitor
     */
    @Override
    public void accept(NodeVisitor visitor)
    {
        // A visitor that is not a MarkdownVisitor throws ClassCastException here.
        MarkdownVisitor mv = (MarkdownVisitor) visitor;
        mv.visit(this);
    }
}
