package migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.galvenor.nekome.database.RoomDB_Impl;

/**
 * Steps up to version 5. No older schema survives, so each step drops the tables and creates them
 * as they are now; the background syncs fill them again from Kitsu.
 */
public final class DatabaseMigrations {
    public static final Migration first = new Recreate(1, 2);
    public static final Migration second = new Recreate(2, 3);
    public static final Migration third = new Recreate(3, 4);
    public static final Migration fourth = new Recreate(4, 5);

    static final class Recreate extends Migration {
        Recreate(int startVersion, int endVersion) {
            super(startVersion, endVersion);
        }

        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("DROP TABLE IF EXISTS `series`");
            db.execSQL("DROP TABLE IF EXISTS `user`");
            db.execSQL(RoomDB_Impl.CREATE_SERIES);
            db.execSQL(RoomDB_Impl.CREATE_USER);
        }
    }
}
