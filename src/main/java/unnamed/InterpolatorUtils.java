package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.FloatRange;
import androidx.annotation.RestrictTo;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class InterpolatorUtils {

    /**
     * A linear interpolator.
     */
    public static final TimeInterpolator linearInterpolator = new LinearInterpolator();

    public static final TimeInterpolator fastOutSlowInInterpolator =
            new FastOutSlowInInterpolator();

    public static final TimeInterpolator fastOutLinearInInterpolator =
            new FastOutLinearInInterpolator();

    public static final TimeInterpolator linearOutSlowInInterpolator =
            new LinearOutSlowInInterpolator();

    public static final TimeInterpolator decelerateInterpolator = new DecelerateInterpolator();

    /**
     * A linear interpolation between two integers.
     *
     * @param startValue The first integer
     * @param endValue The last integer
     * @param fraction The fraction between the first and the last integer
     * @return The interpolated result
     */
    public static int lerpInt(int startValue, int endValue, float fraction) {
        // The scaled difference is rounded before start is added. Example: lerpInt(10, 20, 0.25f)
        // gives round(2.5) = 3, plus 10, so 13.
        return Math.round(fraction * (endValue - startValue)) + startValue;
    }

    /**
     * A linear interpolation between two values that also takes into account a {@code min} value
     * and a {@code max} value that respectively map to a fraction value of {@code 0} and {@code 1}.
     *
     * @param startValue The first numeric value
     * @param endValue The last numeric value
     * @param min The numeric min value that maps to a fraction of {@code 0}
     * @param max The numeric max value that maps to a fraction of {@code 1}
     * @param value The value that should be interpolated between min and max
     * @return The interpolated result
     */
    public static float lerpInRange(float startValue,
            float endValue,
            @FloatRange(from = 0.0, to = 1.0) float min,
            @FloatRange(from = 0.0, to = 1.0) float max,
            @FloatRange(from = 0.0, to = 1.0) float value) {
        // Values below min return startValue and values above max return endValue. Inside the
        // range, value is rescaled to a 0..1 fraction.
        if (value < min) {
            return startValue;
        } else if (value > max) {
            return endValue;
        } else {
            // Example: min 0.2, max 0.6, value 0.4 gives fraction 0.5, halfway from startValue to
            // endValue.
            float fraction = (value - min) / (max - min);
            return lerp(startValue, endValue, fraction);
        }
    }

    /**
     * A linear interpolation between two floating point values.
     *
     * @param startValue The first floating point value
     * @param endValue The last floating point value
     * @param fraction The fraction between the first and the last value
     * @return The interpolated result
     */
    public static float lerp(float startValue, float endValue, float fraction) {
        return Interpolation.lerp(endValue, startValue, fraction, startValue);
    }
}
