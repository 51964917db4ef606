package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The result may be null. Target and args must not be null.
 */
public interface RequestInterceptor {
  @Nullable
  Object intercept(@NonNull BindingTarget target, @NonNull ValueStore args);
}
