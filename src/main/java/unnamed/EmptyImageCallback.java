/*
 * An image target whose start and clear callbacks do nothing and which supplies no placeholder
 * drawable, returning null for every render.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EmptyImageCallback extends ImageTarget{

    @Override
    public void onLoadStarted(@NonNull RenderInfo info) {

    }

    @Override
    public void onLoadCleared(@NonNull RenderInfo info) {
    }

    @Nullable
    @Override
    public Drawable getPlaceholder(@NonNull RenderInfo info) {
        return null;
    }
}
