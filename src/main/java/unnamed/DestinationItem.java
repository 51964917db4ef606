package unnamed;

/**
 * A node holding a destination and a title, settable through the constructor or directly.
 */
public class DestinationItem extends Node
{
    public String destination;
    public String title;

    public DestinationItem()
    {
    }

    public DestinationItem(String destination, String title)
    {
        this.destination = destination;
        this.title = title;
    }

    @Override
    public String toStringAttributes()
    {
        return "destination=" + destination +
                ", title=" + title;
    }

    @Override
    public void accept(Visitor visitor)
    {
        ((MarkdownVisitor) visitor).visit(this);
    }

}
