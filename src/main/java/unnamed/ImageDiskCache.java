package unnamed;

import android.content.Context;

/**
 * Disk cache in the "image_manager_disk_cache" directory.
 */
public final class ImageDiskCache extends DiskCacheFactory {

    /**
     * Creates the cache with a size limit of 250 MB.
     */
    public ImageDiskCache(Context context) {
        // 250 × 1024 × 1024 = 262,144,000 bytes, computed as a long.
        super(new CacheDirectoryGetter(context, "image_manager_disk_cache"), 250L * 1024L * 1024L);
    }
}
