/*
 * Declares one method that builds a non-null ItemView from a context and a LayoutHolder.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ItemViewFactory {
	@NonNull ItemView createItemView(@NonNull Context context, @NonNull LayoutHolder layout);
}
