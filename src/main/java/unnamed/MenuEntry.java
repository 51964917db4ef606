package unnamed;

/**
 * A node whose accept dispatches only to a MarkdownVisitor.
 */
public class MenuEntry extends Node
{
    @Override
    public void accept(Visitor visitor)
    {
        ((MarkdownVisitor) visitor).visit(this);
    }
}
