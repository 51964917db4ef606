/*
 * Static factory that creates a fresh options object, passes the given disk cache strategy to an
 * inherited method and returns what that method returns.
 */
package unnamed;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

public class GlideRequestOptions extends com.bumptech.glide.request.oOooOu119oOooOu1051u119<GlideRequestOptions> {
    @CheckResult
    @NonNull
    public static GlideRequestOptions diskCacheStrategyOf(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return new GlideRequestOptions().O0O0oŦO0O0oࢼŦ(diskCacheStrategy);
    }
}
