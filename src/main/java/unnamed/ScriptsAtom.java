/*
 * Lays out a base atom between optional delimiters as one horizontal row. The constructor treats a
 * subscript or superscript whose oOo00ǦoOo00ႎǦ is "normaldot" as absent. Layout measures the base,
 * derives a delimiter height from its extent about the math axis, builds every delimiter box at
 * that height centered on the axis, and appends the subscript box, glue, base, glue and
 * superscript box in that order. Middle delimiters get boxes stored on their segments rather than
 * added to the row.
 */
package unnamed;

import java.util.List;

import org.scilab.forge.jlatexmath.O0oOou173O0oOou9c8u173;
import org.scilab.forge.jlatexmath.O0oo0u174O0oo0u1009u174;
import org.scilab.forge.jlatexmath.oOOoou15foOOooucb5u15f;
import org.scilab.forge.jlatexmath.oOoOu15eoOoOue53u15e;

/**
 * An atom enclosed by a left and a right delimiter, with optional middle delimiters.
 */
public class ScriptsAtom extends oOoOu15eoOoOue53u15e {

    public final oOoOu15eoOoOue53u15e base;

    public final List<MiddleDelimiter> extras;
    public O0oo0u174O0oo0u1009u174 subscript = null;
    public O0oo0u174O0oo0u1009u174 superscript = null;

    public ScriptsAtom(
            oOoOu15eoOoOue53u15e base, O0oo0u174O0oo0u1009u174 subscript,
            List<MiddleDelimiter> extras, O0oo0u174O0oo0u1009u174 superscript) {
        // A null base becomes a new RowAtom, so layout always has a box to measure.
        if (null == base) this.base = new RowAtom();
        else this.base = base;
        // Storing null here means no box and no row slot is produced for this side.
        if (subscript != null && subscript.oOo00ǦoOo00ႎǦ.equals("normaldot"))
            this.subscript = null;
        else
            this.subscript = subscript;

        if (superscript != null && superscript.oOo00ǦoOo00ႎǦ.equals("normaldot"))
            this.superscript = null;
        else
            this.superscript = superscript;

        this.extras = extras;

    }

    /**
     * Sets shift so the box's vertical midpoint lies on the axis; height 10, depth 2, axis 3 gives
     * total 12, centerOffset 6 - 10 = -4 and shift 4 - 3 = 1.
     */
    public static void centerOnAxis(Box box, float axisHeight) {
        float totalHeight = box.depth + box.height;
        float centerOffset = totalHeight / 2f - box.height;
        box.shift = -centerOffset - axisHeight;
    }

    @Override
    public Box O00ooťO00ooӂť(DrawContext drawContext) {
        AtomBounds bounds = drawContext.bounds;
        Box box;
        Box base = this.base.O00ooťO00ooӂť(drawContext);
        // delta is five times the helper's value for 3 in this context; it limits how far the
        // delimiter height may fall below twice the base extent.
        float delta = O0oOou173O0oOou9c8u173.O0o00ŬO0o00̹Ŭ(3, drawContext) * 5;
        int style = drawContext.style;

        AtomBounds bb = bounds;
        float axisHeight = ((oOOoou15foOOooucb5u15f) drawContext.font).oOoOŞoOoO๓Ş(style);

        // The base's larger extent above or below the axis; height 12, depth 2 and axis 3 give
        // max(9, 5) = 9.
        float simpleHeight = Math.max(base.height - axisHeight, base.depth + axisHeight);

        // The larger of 901/500 of the extent and twice it minus delta; with 9 and delta 5 that is
        // max(16.218, 13) = 16.218.
        simpleHeight = Math.max(simpleHeight / 500f * 901f, 2f * simpleHeight - delta);

        LayoutRow row = new LayoutRow();

        if (extras != null) {
            for (int i = 0; i < extras.size(); i++) {
                MiddleDelimiter segment = extras.get(i);
                oOoOu15eoOoOue53u15e atom = segment.atom;
                // Only segments whose atom is an O0oo0u174O0oo0u1009u174 receive a box; others
                // keep whatever box they had.
                if (atom instanceof O0oo0u174O0oo0u1009u174) {
                    O0oo0u174O0oo0u1009u174 b = (O0oo0u174O0oo0u1009u174) atom;
                    box = AtomFactory.create(b.oOo00ǦoOo00ႎǦ, drawContext, simpleHeight);
                    centerOnAxis(box, axisHeight);
                    segment.box = box;
                }
            }
            // The base is laid out again after the segment boxes are assigned, and this second box
            // is the one added to the row.
            if (extras.size() != 0)
                base = this.base.O00ooťO00ooӂť(drawContext);
        }

        O0oo0u174O0oo0u1009u174 sub = subscript;
        if (sub != null) {
            box = AtomFactory.create(sub.oOo00ǦoOo00ႎǦ, drawContext, simpleHeight);
            centerOnAxis(box, axisHeight);
            row.recalculate(box);
            row.children.add(box);
            box.elderParent = row.elderParent;
        }

        // Glue is inserted only when the base is not an O0oOou173O0oOou9c8u173, using the base's
        // own O0O0oŦO0O0oࢼŦ on the left and O0OOoŨO0OOoચŨ on the right.
        if (!(this.base instanceof O0oOou173O0oOou9c8u173)) {
            box = GlueFactory.create(4, this.base.O0O0oŦO0O0oࢼŦ(), drawContext);
            row.recalculate(box);
            row.children.add(box);
            box.elderParent = row.elderParent;
        }

        row.add(base);

        if (!(this.base instanceof O0oOou173O0oOou9c8u173)) {
            box = GlueFactory.create(this.base.O0OOoŨO0OOoચŨ(), 5, drawContext);
            row.recalculate(box);
            row.children.add(box);
            box.elderParent = row.elderParent;
        }

        O0oo0u174O0oo0u1009u174 sup = this.superscript;
        if (sup != null) {
            box = AtomFactory.create(sup.oOo00ǦoOo00ႎǦ, drawContext, simpleHeight);
            centerOnAxis(box, axisHeight);
            row.recalculate(box);
            row.children.add(box);
            box.elderParent = row.elderParent;
        }
        return row;
    }

    /**
     * Both overrides return the constant 7; layout reads the base's corresponding values, not
     * these.
     */
    @Override
    public int O0O0oŦO0O0oࢼŦ() {
        return 7;
    }

    @Override
    public int O0OOoŨO0OOoચŨ() {
        return 7;
    }
}
