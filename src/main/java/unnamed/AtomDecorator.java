/*
 * Wraps an inner atom and builds its box in one of six ways, chosen by the mode fixed at
 * construction. Mode 0 stacks a font glyph under the inner box, and mode 2 puts the inner box in
 * an AtomLink sized from a font metric. Modes 1, 3 and 4 build the inner box with a derived
 * context whose font has a flag set, and any other mode shifts the inner box vertically.
 */
package unnamed;

/**
 * Atom that wraps another atom and builds its box in one of several ways, chosen by {@code mode}.
 */
public class AtomDecorator extends org.scilab.forge.jlatexmath.oOoOu15eoOoOue53u15e {
    
    /**
     * Picks the switch branch in the build method; any value outside 0 to 4 takes the default
     * branch.
     */
    public final int mode;
    public org.scilab.forge.jlatexmath.oOoOu15eoOoOue53u15e inner;

    public AtomDecorator(final org.scilab.forge.jlatexmath.oOoOu15eoOoOue53u15e inner, final int mode) {
        this.mode = mode;
        this.inner = inner;
        // Only mode 2 sets this inherited field to zero; every other mode leaves its inherited
        // value alone.
        if (mode == 2) {
            oOOOOǡoOOOOՔǡ = 0;
        }
    }

    @Override
    public Box O00ooťO00ooӂť(final DrawContext ctx) {
        switch (this.mode) {
            case 0: {
                // Base box with a centered cedilla glyph stacked below it
                final Box inner = this.inner.O00ooťO00ooӂť(ctx);
                final GroupItem box = new GroupItem();
                box.add(inner);

                final MathFont font = ctx.font;
                final int pos = ctx.style;
                final CharSymbol cedilla = ((org.scilab.forge.jlatexmath.oOOoou15foOOooucb5u15f) font)
                        .O00ooťO00ooӂť("jlatexmathcedilla", pos);

                // When this metric differs from zero by more than a small tolerance, the glyph box
                // is placed in a row after a node built from the metric's negation.
                final float cedillaNegDepth = cedilla.metrics.italic;

                Box dbox = new SymbolBox(cedilla);
                if (Math.abs(cedillaNegDepth) > 1e-07F) {
                    LayoutRow rowbox = new LayoutRow(new FloatBoundsNode(-cedillaNegDepth, 0.0F, 0.0F, 0.0F));
                    rowbox.updateBounds(dbox);
                    rowbox.children.add(dbox);
                    dbox.ancestor = rowbox.ancestor;
                    dbox = rowbox;
                }

                LayoutRow rowbox = new LayoutRow(dbox, inner.width, 2);

                // The gap is 0.4 times the value the helper returns for argument 5 in this
                // context; its negation goes into the node added between the inner box and the
                // glyph row.
                final float gap = org.scilab.forge.jlatexmath.O0oOou173O0oOou9c8u173.O0o00ŬO0o00̹Ŭ(5, ctx) * 0.4F;
                box.add(new FloatBoundsNode(0.0F, -gap, 0.0F, 0.0F));

                box.add(rowbox);
                // The height is reset to the inner box's height and the remainder is moved into
                // depth, so the total extent stays the same. For example, height 10 and depth 4
                // with inner height 7 give height 7 and depth 7.
                final float total = box.height + box.depth;
                box.height = inner.height;
                box.depth = total - inner.height;
                return box;
            }

            case 1: {
                final Box b;
                // A null inner atom yields an all-zero node instead of a built box.
                if (this.inner != null) {
                    // The inner box is built with a context derived from ctx and a font value,
                    // with a flag set on that context's font.
                    final DrawContext ctxcopy = ctx.copy(((org.scilab.forge.jlatexmath.oOOoou15foOOooucb5u15f) ctx.font)
                            .oOoooĚoOoooюĚ());

                    ((org.scilab.forge.jlatexmath.oOOoou15foOOooucb5u15f) ctxcopy.font).O00ooťO00ooӂť = true;
                    b = this.inner.O00ooťO00ooӂť(ctxcopy);

                } else {
                    b = new FloatBoundsNode(0.0F, 0.0F, 0.0F, 0.0F);
                }

                return b;
            }

            case 2: {
                final MathFont font = ctx.font;
                final int apos = ctx.style;

                final float fontHeight = ((org.scilab.forge.jlatexmath.oOOoou15foOOooucb5u15f) font)
                        .O0OOoŨO0OOoચŨ(apos);

                final org.scilab.forge.jlatexmath.oOoOu15eoOoOue53u15e innerAtom = this.inner;
                final Box ib;
                if (innerAtom == null)
                    ib = new FloatBoundsNode(0.0F, 0.0F, 0.0F, 0.0F);
                else {
                    final DrawContext innerContext = ctx.derive();

                    ib = innerAtom.O00ooťO00ooӂť(innerContext);
                }

                // The height is five font-height units plus the inner height, and the depth copies
                // the inner box. For example, fontHeight 2 and inner height 6 give height 16.
                final AtomLink ab = new AtomLink(ib, 3.0F * fontHeight, fontHeight);
                ab.depth = ib.depth;
                ab.height = fontHeight * 5.0F + ib.height;

                return ab;
            }

            case 3: {
                final DrawContext ctxcopy = ctx.copy(((org.scilab.forge.jlatexmath.oOOoou15foOOooucb5u15f) ctx.font)
                        .oOoooĚoOoooюĚ());

                // flag is set only while the inner box is built
                ((org.scilab.forge.jlatexmath.oOOoou15foOOooucb5u15f) ctxcopy.font).oOOooşoOOooವş = true;

                // The flag is cleared once the inner box is built.
                final Box ib = this.inner.O00ooťO00ooӂť(ctxcopy);
                ((org.scilab.forge.jlatexmath.oOOoou15foOOooucb5u15f) ctxcopy.font).oOOooşoOOooವş = false;
                return ib;
            }

            case 4: {
                final DrawContext ctxcopy2 = ctx.copy(((org.scilab.forge.jlatexmath.oOOoou15foOOooucb5u15f) ctx.font)
                        .oOoooĚoOoooюĚ());

                ((org.scilab.forge.jlatexmath.oOOoou15foOOooucb5u15f) ctxcopy2.font).O000oŠO000o͗Š = true;

                // The flag is cleared once the inner box is built, as in mode 3.
                final Box ib2 = this.inner.O00ooťO00ooӂť(ctxcopy2);
                ((org.scilab.forge.jlatexmath.oOOoou15foOOooucb5u15f) ctxcopy2.font).O000oŠO000o͗Š = false;
                return ib2;
            }

            default: {
                // Shifts the inner box vertically around its middle
                final Box a = this.inner.O00ooťO00ooӂť(ctx);

                // The shift is minus half the total extent, minus a font value. For example,
                // height 8, depth 2 and font value 3 give a shift of -8.
                final float h = a.height + a.depth;
                final float fontSize = ((org.scilab.forge.jlatexmath.oOOoou15foOOooucb5u15f) ctx.font).oOoOŞoOoO๓Ş(ctx.style);
                a.shift = -(h / 2f) - fontSize;

                return new LayoutRow(a);
            }
        }
    }


}
