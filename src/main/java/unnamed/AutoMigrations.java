/*
 * Provides a static Room auto-migration hook whose empty body leaves the database unchanged.
 */
package unnamed;

import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AutoMigrations {
   public static void onAutoMigrate(AutoMigrationSpec spec, SupportSQLiteDatabase database) {
   }
}
