/*
 * Deprecated contract for applying options given a Context, the Glide instance and its Registry.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;

@Deprecated
public interface LegacyGlideModule {
  void applyOptions(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry);
}
