package unnamed;

/**
 * Builds letters composed of two glyphs: "ij", "l" with an apostrophe and "t" with a bar.
 */
public class MathSymbolBuilder extends org.scilab.forge.jlatexmath.oOoOu15eoOoOue53u15e {

    public final int variant;
    /**
     * Not final and read on every layout call, so changing it affects the next box built.
     */
    public boolean italic;

    /**
     * @param italic selects the glyph variant of the letters
     * @param variant 0 for "ij", 1 for "l" with an apostrophe, anything else for "t" with a bar
     */
    public MathSymbolBuilder(boolean italic, int variant) {
        this.variant = variant;
        this.italic = italic;
    }

    @Override
    public Box O00ooťO00ooӂť(DrawContext drawContext) {
        switch (variant) {

            case 0:
                // i and j with a small negative kern between them
                CharSymbol is = ((org.scilab.forge.jlatexmath.oOOoou15foOOooucb5u15f) drawContext.font).oOOooşoOOooವş((char) (italic ? 73 : 105), "mathnormal", drawContext.style);
                CharBox si = new CharBox(is);

                CharSymbol js = ((org.scilab.forge.jlatexmath.oOOoou15foOOooucb5u15f) drawContext.font).oOOooşoOOooವş((char) (italic ? 74 : 106), "mathnormal", drawContext.style);
                Box sj = new CharBox(js);

                HorizontalBox ij = new HorizontalBox(si);

                Box bar = new org.scilab.forge.jlatexmath.O0oOou173O0oOou9c8u173(0, -0.065f, 0, 0).O00ooťO00ooӂť(drawContext);

                // Each child goes through recalculate before it is appended, then takes the box's
                // elderParent. Every append in this class keeps that order.
                ij.recalculate(bar);
                ij.children.add(bar);
                bar.elderParent = ij.elderParent;
                ij.recalculate(sj);
                ij.children.add(sj);
                sj.elderParent = ij.elderParent;
                return ij;

            case 1:
                // l followed by an apostrophe
                CharSymbol apos = ((org.scilab.forge.jlatexmath.oOOoou15foOOooucb5u15f) drawContext.font).O00ooťO00ooӂť("textapos", drawContext.style);
                Box pApos = new CharBox(apos);

                CharSymbol l = ((org.scilab.forge.jlatexmath.oOOoou15foOOooucb5u15f) drawContext.font).oOOooşoOOooವş((char) (italic ? 76 : 108), "mathnormal", drawContext.style);
                CharBox pL = new CharBox(l);

                HorizontalBox lApos = new HorizontalBox(pL);

                if (italic) {
                    // Italic pulls the apostrophe back further, by 0.3 instead of 0.13.
                    Box g = new org.scilab.forge.jlatexmath.O0oOou173O0oOou9c8u173(0, -0.3f, 0, 0).O00ooťO00ooӂť(drawContext);
                    lApos.recalculate(g);
                    lApos.children.add(g);
                    g.elderParent = lApos.elderParent;
                } else {
                    Box g = new org.scilab.forge.jlatexmath.O0oOou173O0oOou9c8u173(0, -0.13f, 0, 0).O00ooťO00ooӂť(drawContext);
                    lApos.recalculate(g);
                    lApos.children.add(g);
                    g.elderParent = lApos.elderParent;
                }
                lApos.recalculate(pApos);
                lApos.children.add(pApos);
                pApos.elderParent = lApos.elderParent;
                return lApos;

            default:
                // t with a bar drawn across it
                CharSymbol barSymbol = ((org.scilab.forge.jlatexmath.oOOoou15foOOooucb5u15f) drawContext.font).O00ooťO00ooӂť("bar", drawContext.style);
                float barItalic = barSymbol.metrics.italicCorrection;

                CharSymbol A = ((org.scilab.forge.jlatexmath.oOOoou15foOOooucb5u15f) drawContext.font).oOOooşoOOooವş((char) (italic ? 84 : 116), "mathnormal", drawContext.style);

                Box a = new CharBox(A);
                Box adjustedBar = new CharBox(barSymbol);
                // A correction within 1e-7 of zero counts as none, so the bar is used without the
                // shifting wrapper.
                if (Math.abs(barItalic) > 1e-7f) {
                    // shift the bar back by its italic correction
                    FloatBoundsNode pre = new FloatBoundsNode(-barItalic, 0, 0, 0);
                    HorizontalBox adjusted = new HorizontalBox(pre);
                    adjusted.recalculate(adjustedBar);
                    adjusted.children.add(adjustedBar);
                    adjustedBar.elderParent = adjusted.elderParent;
                    adjustedBar = adjusted;
                }

                float italicSigma = a.width;

                // the bar is laid out over the full width of the letter
                HorizontalBox wideBar = new HorizontalBox(adjustedBar, italicSigma, 2);

                GroupItem item = new GroupItem();
                item.addChild(a);
                // Half the letter's height, negated: a height of 0.6 gives -0.3.
                float spaceWidth = a.height * -0.5f;
                item.addChild(new FloatBoundsNode(0, spaceWidth, 0, 0));
                item.addChild(wideBar);
                return item;
        }
    }
}
