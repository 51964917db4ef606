/*
 * When run, reports one SQL string with an empty bind-argument list to the query callback held by
 * a QueryInterceptorDatabase.
 */
package unnamed;

import androidx.room.QueryInterceptorDatabase;

import java.util.ArrayList;
import java.util.Collections;

public final class QueryNotifyRunnable implements Runnable {
    public final int mode;
    public final QueryInterceptorDatabase database;
    public final String query;

    @Override
    public final void run() {
        // Both branches make the same onQuery call. Mode 0 passes the immutable
        // Collections.emptyList(), and any other mode passes a new empty ArrayList.
        switch (this.mode) {
            case 0:
                QueryInterceptorDatabase queryInterceptorDatabase = this.database;
                String str = this.query;
                queryInterceptorDatabase.oOOOoǢoOOOoӿǢ.onQuery(str, Collections.emptyList());
                return;
            default:
                QueryInterceptorDatabase queryInterceptorDatabase2 = this.database;
                String str2 = this.query;
                queryInterceptorDatabase2.oOOOoǢoOOOoӿǢ.onQuery(str2, new ArrayList<>(0));
                return;
        }
    }

    /**
     * Only mode 0 is treated specially in run(); every other value takes the ArrayList branch.
     */
    public QueryNotifyRunnable(QueryInterceptorDatabase queryInterceptorDatabase, String str, int i) {
        this.mode = i;
        this.database = queryInterceptorDatabase;
        this.query = str;
    }
}
