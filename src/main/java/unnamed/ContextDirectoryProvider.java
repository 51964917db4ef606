/*
 * Holds an Android context and tag as a directory provider for CacheDirectoryFactory.
 */
package unnamed;

import android.content.Context;

public class ContextDirectoryProvider implements CacheDirectoryFactory.DirectoryProvider {
    public final Context context;
    public final String tag;

    public ContextDirectoryProvider(Context context, String tag) {
        this.context = context;
        this.tag = tag;
    }

}
