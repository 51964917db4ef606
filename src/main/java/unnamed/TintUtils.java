package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class TintUtils {

  @Nullable
  /**
   * Create a {@link PorterDuffColorFilter} for a drawable with a given tint and tint mode.
   *
   * @param drawable the {@link Drawable} that is checked for tint color states.
   * @param tint the {@link ColorStateList} for color tint states.
   * @param tintMode the {@link PorterDuff.Mode} of the tint.
   * @return an instance of {@link PorterDuffColorFilter} that sets a tint color when the colorstate
   *     matches or {@code null} if either {@code tint} or {@code tintMode} is {@code null}.
   */
  public static PorterDuffColorFilter createTintFilter(
      @NonNull Drawable drawable, @Nullable ColorStateList tint, @Nullable PorterDuff.Mode tintMode) {
    // If either is missing there is no tint, and the caller gets null instead of a filter.
    if (tint == null || tintMode == null) {
      return null;
    }

    // Uses the color for the drawable's current state; if no state in the list matches, this falls
    // back to transparent.
    final int color = tint.getColorForState(drawable.getState(), Color.TRANSPARENT);
    // The color is fixed when the filter is built, so a later state change needs a new filter.
    return new PorterDuffColorFilter(color, tintMode);
  }
}
