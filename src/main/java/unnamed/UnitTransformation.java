package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A noop transcoder that returns the resource it was given {@link #transcode(Resource, Options) }.
 *
 * @param <Z> The type of the resource the noop transformation will return.
 */
public class UnitTransformation<Z> implements ResourceTranscoder<Z, Z> {
    /**
     * Shared instance without state, usable for any resource type.
     */
    public static final UnitTransformation<?> INSTANCE = new UnitTransformation<>();

    @Nullable
    @Override
    public Resource<Z> transcode(@NonNull Resource<Z> toTransform, @NonNull Options options) {
        // Returns the given resource object itself, unchanged.
        return toTransform;
    }
}
