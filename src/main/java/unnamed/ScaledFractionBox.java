package unnamed;

/**
 * Lays out its base with the draw context's scale replaced by a fixed factor.
 *
 */
public class ScaledFractionBox extends ScaledFontBox {

    public float scale;

    public ScaledFractionBox(org.scilab.forge.jlatexmath.oOoOu15eoOoOue53u15e font, float scale) {
        super(font, scale, scale);
        this.scale = scale;
    }

    @Override
    public Box layout(DrawContext dc) {
        // Works on a copy so the caller's context keeps its scale.
        DrawContext ndc = dc.copy();
        float mscale = ndc.scale;
        ndc.scale = this.scale;

        Box box = base.layout(ndc);
        // Maps the result back to the outer scale, e.g. scale 0.7 in a 1.4 context gives 0.5.
        double nscale = scale / mscale;
        return new ScaledBox(box, nscale, nscale);
    }

}
