/*
 * Contract for objects that hand back their root ViewGroup, which is never null.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

public interface LayoutHolder {
    @NonNull ViewGroup getLayout();
}
