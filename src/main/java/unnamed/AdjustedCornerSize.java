/*
 * Wraps another ScaleValue and shifts its corner size by a fixed offset, never going below zero.
 * The constructor flattens chains of these wrappers, so wrapped is never itself an
 * AdjustedCornerSize, and equals and hashCode then compare only the flattened pair.
 */
package unnamed;

import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.Arrays;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class AdjustedCornerSize implements ScaleValue {

    public final float offset;
    @NonNull
    public final ScaleValue wrapped;

    public AdjustedCornerSize(float offset, @NonNull ScaleValue wrapped) {
        // Collapse nested adjustments into a single one
        while (wrapped instanceof AdjustedCornerSize) {
            // Offsets add while unwrapping: new AdjustedCornerSize(2, new AdjustedCornerSize(-5,
            // s)) stores offset -3 around s.
            AdjustedCornerSize adjusted = (AdjustedCornerSize) wrapped;
            wrapped = adjusted.wrapped;
            offset += adjusted.offset;
        }
        this.wrapped = wrapped;
        this.offset = offset;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdjustedCornerSize)) {
            return false;
        }
        AdjustedCornerSize other = (AdjustedCornerSize) obj;
        return wrapped.equals(other.wrapped) && offset == other.offset;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{wrapped, Float.valueOf(offset)});
    }

    @Override
    public float getCornerSize(@NonNull RectF bounds) {
        // Clamped at zero: a wrapped size of 4 with offset -6 gives 0, not -2.
        return Math.max(0.0f, wrapped.getCornerSize(bounds) + offset);
    }
}
