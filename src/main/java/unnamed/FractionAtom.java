package unnamed;

public class FractionAtom extends org.scilab.forge.jlatexmath.oOoOu15eoOoOue53u15e 
{
  public org.scilab.forge.jlatexmath.oOoOu15eoOoOue53u15e base;
  public AtomGroup numerator, denominator;
  
  /**
   * The constructor of FractionAtom. If base is itself a FractionAtom, the
   * given numerator and denominator are added to its parts, which are then shared.
   * 
   * @param base the base atom, or null for a default one
   * @param numerator the numerator
   * @param denominator the denominator
   */
  public FractionAtom(org.scilab.forge.jlatexmath.oOoOu15eoOoOue53u15e base, org.scilab.forge.jlatexmath.oOoOu15eoOoOue53u15e numerator, org.scilab.forge.jlatexmath.oOoOu15eoOoOue53u15e denominator) 
  {
    // A FractionAtom base is unwrapped: its base is reused and the new parts are appended to its
    // groups, so both atoms share and change the same AtomGroup objects.
    if (base instanceof FractionAtom)
    {
      final FractionAtom fractionAtom = (FractionAtom) base;
      this.base = fractionAtom.base;
      fractionAtom.denominator.add(denominator);
      fractionAtom.numerator.add(numerator); 
      this.numerator = fractionAtom.numerator;
      this.denominator = fractionAtom.denominator;
    } 
    else 
    {
      if (base == null) 
      {
        // A null base falls back to an 'M' in the mathnormal font.
        this.base = new TeXFontSpec(new CharAtom('M', "mathnormal"), 
          false, true, true);
      } 
      else 
      {
        this.base = base;
      }
      this.denominator = new AtomGroup(denominator);
      this.numerator = new AtomGroup(numerator);
    }
  }
  
  @Override
  public Box O00ooťO00ooӂť(final DrawContext context) 
  {
    return new FractionBoxBuilder(base, numerator, denominator).O00ooťO00ooӂť(
      context);
  }
} // FractionAtom
