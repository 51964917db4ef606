package unnamed;

/**
 * Node that exposes its kind as a short type code.
 */
public interface TypedNode
    extends NamedNode
{
    /**
     * Returns the type code of this node.
     *
     * @return type of the node
     */
    @Override
    public short getType();
}
