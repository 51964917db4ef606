/*
 * Wraps one table insert as a Function so it can run later against the SupportSQLiteDatabase
 * passed to apply.
 */
package unnamed;

import android.content.ContentValues;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class InsertAction implements Function {
    public final String table;
    public final ContentValues values;
    public final int conflictAlgorithm;

    public InsertAction(String table, int conflictAlgorithm, ContentValues values) {
        this.table = table;
        this.conflictAlgorithm = conflictAlgorithm;
        this.values = values;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object db) {
        String table = this.table;
        int conflictAlgorithm = this.conflictAlgorithm;
        ContentValues values = this.values;
        // The argument must be a SupportSQLiteDatabase or the cast throws; the boxed Long is the
        // row ID that insert reports.
        return Long.valueOf(((SupportSQLiteDatabase) db).insert(table, conflictAlgorithm, values));
    }
}
