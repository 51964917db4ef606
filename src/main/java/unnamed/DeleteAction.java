/*
 * Stores a table name, where clause and bind arguments so that a delete can run later. apply casts
 * its argument to a SupportSQLiteDatabase and returns the deleted-row count, boxed as an Object.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DeleteAction implements Function {
    public final String tableName;
    public final String whereClause;
    public final Object[] whereArgs;

    public DeleteAction(String tableName, String whereClause, Object[] whereArgs) {
        this.tableName = tableName;
        this.whereClause = whereClause;
        this.whereArgs = whereArgs;
    }

    @Override
    public final Object apply(Object o) {
        String tableName = this.tableName;
        String whereClause = this.whereClause;
        Object[]  whereArgs = this.whereArgs;
        // An argument that is not a SupportSQLiteDatabase throws ClassCastException.
        return ((SupportSQLiteDatabase)o).delete(tableName, whereClause, whereArgs);
    }
}
