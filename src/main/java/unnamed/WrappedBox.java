/*
 * Holds a delegate of the jlatexmath base type: the DrawContext method returns whatever the
 * delegate returns, while the two int methods return the width and height given here.
 */
package unnamed;

/**
 * Wraps another element, delegating to it while reporting its own two fixed int values.
 */
public class WrappedBox extends org.scilab.forge.jlatexmath.oOoOu15eoOoOue53u15e {

    public final org.scilab.forge.jlatexmath.oOoOu15eoOoOue53u15e box;
    public final int width;
    public final int height;

    /**
     * box must be non-null, since its field is read during construction.
     */
    public WrappedBox(int width, int height, org.scilab.forge.jlatexmath.oOoOu15eoOoOue53u15e box) {
        this.width = width;
        this.height = height;

        this.box = box;
        // Copies the delegate's current field value once; a later reassignment of that field on
        // box is not seen here.
        this.oOOOoǢoOOOoӿǢ = box.oOOOoǢoOOOoӿǢ;
    }

    @Override
    public Box O00ooťO00ooӂť(DrawContext dc) {
        return box.O00ooťO00ooӂť(dc);
    }

    @Override
    public int O0O0oŦO0O0oࢼŦ() {
        return width;
    }

    @Override
    public int O0OOoŨO0OOoચŨ() {
        return height;
    }
}
