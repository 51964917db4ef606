/*
 * Window-insets listener that stores insets on a collapsing toolbar layout only when it fits
 * system windows. It requests a layout only when the stored insets change and always consumes the
 * system-window insets.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.util.ObjectsCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.Objects;

public class CollapsingInsetsListener implements androidx.core.view.OnApplyWindowInsetsListener {
    public final com.google.android.material.appbar.CollapsingToolbarLayout layout;

    public CollapsingInsetsListener(
            com.google.android.material.appbar.CollapsingToolbarLayout layout) {
        this.layout = layout;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, @NonNull WindowInsetsCompat insets) {
        com.google.android.material.appbar.CollapsingToolbarLayout ccl = layout;
        Objects.requireNonNull(ccl);
        // A layout that does not fit system windows records null, so insets stored earlier are
        // dropped.
        WindowInsetsCompat updatedInsets = ViewCompat.getFitsSystemWindows(ccl) ? insets : null;
        // Comparing first avoids a layout pass when nothing changed.
        if (!ObjectsCompat.equals(ccl.ooOOoȂooOOoྔȂ, updatedInsets)) {
            ccl.ooOOoȂooOOoྔȂ = updatedInsets;
            ccl.requestLayout();
        }
        return insets.consumeSystemWindowInsets();
    }
}
