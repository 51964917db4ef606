package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An interface for transcoding from one type of {@link Resource} to another.
 *
 * @param <Z> The type of resource transcoded from.
 * @param <R> The type of resource transcoded to.
 */
public interface ResourceTranscoder<Z, R> {
    /**
     * Transcode the given resource from one type to another.
     *
     * @param toTranscode The resource to transcode.
     * @param options The options to use while transcoding.
     */
    @Nullable
    Resource<R> transcode(@NonNull Resource<Z> toTranscode, @NonNull Options options);
}
