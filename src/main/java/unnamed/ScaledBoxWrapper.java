/*
 * Lays out the wrapped atom through the superclass, then wraps the resulting ContentBox either
 * plainly or scaled by a font-derived factor; the choice is fixed by the version passed to the
 * constructor.
 */
package unnamed;

public class ScaledBoxWrapper extends AtomWrapper {

    public final int wrapperVersion;

    public ScaledBoxWrapper(org.scilab.forge.jlatexmath.oOoOu15eoOoOue53u15e base, int wrapperVersion) {
        super(base);
        this.wrapperVersion = wrapperVersion;
    }

    @Override
    public Box O00ooťO00ooӂť(DrawContext drawContext) {
        ContentBox innerBox;
        // Only 0 gives the unscaled wrapper; any other value, negative ones included, scales.
        switch (wrapperVersion) {
            case 0:
                innerBox = (ContentBox)super.O00ooťO00ooӂť(drawContext);
                return new WrappedBox(innerBox);
            default:
                innerBox = (ContentBox)super.O00ooťO00ooӂť(drawContext);
                float mu = ((org.scilab.forge.jlatexmath.oOOoou15foOOooucb5u15f)drawContext.font).O0OOoŨO0OOoચŨ(drawContext.style);
                // four times the font's factor for the current style
                return new ScaledBox(innerBox, 4 * mu);
        }
    }
}
