package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Produces a transformed {@link Resource} from an existing {@link Resource}.
 *
 * @param <T> The type of data contained by the {@link Resource}.
 */
public interface ResourceTransformation<T> extends CacheKey {
    /**
     * Returns a {@link Resource} containing a transformed version of the given resource.
     *
     * @param context         The context used for the transformation.
     * @param resource        The resource to transform.
     * @param requestedWidth  The requested final width of the transformed resource.
     * @param requestedHeight The requested final height of the transformed resource.
     * @return The transformed resource.
     */
    @NonNull
    Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int requestedWidth,
                          int requestedHeight);
}
