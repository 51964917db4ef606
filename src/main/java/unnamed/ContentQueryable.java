package unnamed;

import android.database.Cursor;
import android.net.Uri;

public interface ContentQueryable {
    /**
     * Returns a Cursor for the given content Uri.
     */
    Cursor query(Uri uri);
}
