/*
 * A block element carrying a menu item's label, shortcut, tooltip and ids.
 */
package unnamed;

public class ContextMenuItem extends BlockElement
{
    public String label;
    public char keyShortcut;
    public String tooltip;
    public int groupId;
    public int itemId;

    @Override
    public void accept(Visitor visitor)
    {
        ((MarkdownVisitor) visitor).visit(this);
    }
}
