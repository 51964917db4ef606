package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;

/** A {@link ResourceEncoder} that is also able to determine its own {@link EncodeStrategy}. */
public interface SourceEncoder<T> extends ResourceEncoder<Resource<T>> {
  /**
   * The strategy may vary with the given options and must not be null.
   */
  @NonNull
  EncodeStrategy getEncodeStrategy(@NonNull Options options);
}
