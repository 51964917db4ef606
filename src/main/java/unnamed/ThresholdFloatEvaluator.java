package unnamed;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;

/**
 * Evaluates floats, returning 0 for results below 0.1.
 */
public class ThresholdFloatEvaluator implements TypeEvaluator {

  public FloatEvaluator floatEvaluator = new FloatEvaluator();

  /**
   * The owner argument is not used.
   */
  public ThresholdFloatEvaluator(com.google.android.material.floatingactionbutton.oOOoou15foOOooucb5u15f owner) {}

  /**
   * Return 0 as target value in case actual evaluated value gets close to zero.
   */

  @Override
  public Object evaluate(float fraction, Object startValue, Object endValue) {
    Float startFloat = (Float) startValue;
    Float endFloat = (Float) endValue;
    float r = floatEvaluator.evaluate(fraction, startFloat, endFloat);
    // Results under 0.1, negative ones included, become 0. For example, 0.05 gives 0. The value is
    // returned boxed as a Float.
    float rr = (r < 0.1f) ? 0 : r;
    return rr;
  }

}
