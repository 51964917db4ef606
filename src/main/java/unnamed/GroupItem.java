/*
 * Stacks child boxes vertically into one box. The first child sets the group's ascent, and every
 * later child's full height is added to its descent. The group's width is the horizontal span
 * covered by the children's positions. Drawing walks the children from the top down, shifting each
 * one so the leftmost child starts at the given x.
 */
package unnamed;

import java.util.ListIterator;

public class GroupItem extends Box {
    /**
     * minPos and maxPos start at opposite float extremes, so the first updateExtent call replaces
     * both of them.
     */
    public float minPos = Float.MAX_VALUE;
    public float maxPos = -3.4028235E38F;

    public GroupItem() {
        super(null, null);
    }

    public GroupItem(Box target, float value, int alignment) {
        this();
        addChild(target);

        // pad with empty space: 2 = both sides, 3 = below, 4 = above
        if (alignment == 2) {
            // Half the padding goes above and half below, so a value of 10 gives 5 each way. The
            // same spacer object sits at the start and at the end of children. The override below
            // is bypassed here, so the height changes are made by hand.
            value /= 2;
            Box spacer = new FloatBoundsNode(0.0F, value, 0.0F, 0.0F);
            super.insertChild(0, spacer);
            ascent += value;
            descent += value;
            children.add(spacer);
            spacer.root = root;
        } else if (alignment == 3) {
            descent += value;
            Box spacer = new FloatBoundsNode(0.0F, value, 0.0F, 0.0F);
            children.add(spacer);
            spacer.root = root;
        } else if (alignment == 4) {
            ascent += value;
            Box spacer = new FloatBoundsNode(0.0F, value, 0.0F, 0.0F);
            super.insertChild(0, spacer);
        }
    }

    public int getChildCount() {
        return children.size();
    }

    public final void updateExtent(Box child) {
        minPos = Math.min(minPos, child.position);
        // A negative width counts as zero. For example, a child at position 3 with width 4, after
        // one at 0, gives maxPos 7 and width 7.
        maxPos = Math.max(maxPos, child.position + (child.width > 0.0F ? child.width : 0.0F));
        width = maxPos - minPos;
    }

    public final void addChild(Box child) {
        children.add(child);
        child.root = root;

        // For example, a first child with ascent 8 and descent 2, followed by one with ascent 5
        // and descent 1, leaves ascent 8 and descent 2+6=8.
        if (children.size() == 1) {
            ascent = child.ascent;
            descent = child.descent;
        } else {
            descent += child.ascent + child.descent;
        }
        updateExtent(child);
    }

    @Override
    public int getLastLineIndex() {
        ListIterator<Box> iterator = children.listIterator(children.size());
        int lastLineIndex = -1;

        // Searches backwards and returns the last child's index that is not -1, or -1 if no child
        // has one.
        while (lastLineIndex == -1 && iterator.hasPrevious()) {
            lastLineIndex = ((Box)iterator.previous()).getLastLineIndex();
        }

        return lastLineIndex;
    }

    @Override
    public void insertChild(int index, Box child) {
        children.add(index, child);
        child.root = root;

        // A new first child becomes the top, so the old ascent moves into descent along with the
        // new child's descent.
        if (index == 0) {
            descent += ascent + child.descent;
            ascent = child.ascent;
        } else {
            descent += child.ascent + child.descent;
        }
        updateExtent(child);
    }

    @Override
    public void draw(ParserVisitor visitor, float startX, float startY) {
        // currentY begins at the top edge, steps down by each child's ascent to reach that child's
        // baseline, then steps past its descent.
        float currentY = startY - ascent;
        for (Box child : children) {
            currentY += child.ascent;
            child.draw(visitor, startX + child.position - minPos, currentY);
            currentY += child.descent;
        }
    }
}
