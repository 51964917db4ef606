/*
 * Lays out a long division of dividend by divisor as TeX boxes added to this FormulaBox. The
 * constructor first builds a list of strings: the quotient, the dividend, then a product and a
 * remainder for each digit of the quotient. It then turns each entry into a box whose form depends
 * on its position in that list.
 */
package unnamed;

import java.util.ArrayList;

public class FractionFormula extends FormulaBox {
    public FractionFormula(final long divisor, final long dividend) {
        this.style = 1;
        this.visible = true;
        final ArrayList<String> list = new ArrayList<>();
        // A zero divisor throws ArithmeticException here. A zero quotient skips the loop, leaving
        // only the quotient and the dividend.
        long quotient = dividend / divisor;
        list.add(Long.toString(quotient));
        list.add(Long.toString(dividend));
        long remainder = dividend;
        long product;
        long part;
        // Each step takes the leading digit of the rest of the quotient at its place value
        for (long rest = quotient; rest != 0L; rest -= part, remainder -= product, list.add(Long.toString(product)), list.add(Long.toString(remainder))) {
            final double value = rest;
            // pow is the place value of the leading digit, 100 for 125; signum keeps a negative
            // quotient's parts negative.
            final double pow = Math.pow(10.0, Math.floor(Math.log10(Math.abs(value))));
            part = (long)(Math.signum(value) * Math.floor(Math.abs(value) / pow) * pow);
            product = part * divisor;
        }
        final String[] array = list.toArray(new String[list.size()]);
        final Spacing spacing = new Spacing(1, 0.0f, 1, 2.6f, 1, 0.5f);
        for (int i = 0; i < array.length; ++i) {
            final org.scilab.forge.jlatexmath.Atom atom = new org.scilab.forge.jlatexmath.TeXFormula(array[i]).root;
            // Even positions hold the quotient and the products, and odd positions hold the
            // dividend and the remainders.
            if (i % 2 == 0) {
                final TexBox texBox = new TexBox(atom);
                texBox.add(spacing);
                if (i == 0) {
                    this.add(texBox);
                }
                else {
                    this.add(new SpaceBox(texBox, 6));
                }
            }
            else if (i == 1) {
                // Divisor in front of the bracketed dividend
                final FontSpec fontSpec = new FontSpec(org.scilab.forge.jlatexmath.SymbolAtom.get(org.scilab.forge.jlatexmath.TeXFormula.O0OOoŨO0OOoચŨ[41]), 1);
                final TexBox texBox2 = new TexBox(new PaintFontSpec(fontSpec, false, true, true));
                final DecorationWrapper decoration = new DecorationWrapper(new LineSpec(fontSpec, 13, 3.5f, 13, 0.0f, 13, 0.0f));
                texBox2.add(decoration);
                texBox2.add(atom);
                final AtomDecorator atomDecorator = new AtomDecorator(texBox2, 2);
                final TexBox texBox3 = new TexBox(new org.scilab.forge.jlatexmath.TeXFormula(Long.toString(divisor)).root);
                texBox3.add(new org.scilab.forge.jlatexmath.O0oOou173O0oOou9c8u173(1));
                texBox3.add(atomDecorator);
                this.add(texBox3);
            }
            else {
                final TexBox texBox4 = new TexBox(atom);
                texBox4.add(spacing);
                this.add(texBox4);
            }
        }
    }
}
