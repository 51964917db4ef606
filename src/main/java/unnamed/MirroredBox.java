package unnamed;

/**
 * A box that draws its inner box mirrored horizontally
 *
 */
public class MirroredBox extends Box {

    public Box inner;

    /**
     *
     * @param box Inner box to be mirrored
     */
    public MirroredBox(Box box) {
        // Dimensions are copied once, so later changes to the inner box do not reach them.
        super(null, null);
        this.inner = box;
        this.width = inner.width;
        this.height = inner.height;
        this.depth = inner.depth;
        this.shift = inner.shift;
    }

    @Override
    public int getWidth() {
        return inner.getWidth();
    }

    @Override
    public void draw(ParserVisitor v, float x, float y) {
        v.setOffset(x, y);
        v.setScale(-1.0, 1.0);
        // Under the x flip, drawing at -width lands the mirror back in x..x+width.
        this.inner.draw(v, -this.width, 0);
        // Undoes the flip before the offset, in reverse order of setup.
        v.setScale(-1.0, 1.0);
        v.setOffset(-x, -y);
    }

}
