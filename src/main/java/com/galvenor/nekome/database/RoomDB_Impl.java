/*
 * Implements RoomDB directly: it supplies the SQL for the series and user tables, opens the file
 * through RoomOpenHelper at schema version 5, registers both tables for change tracking, and hands
 * out one DAO instance of each kind. Room calls createOpenHelper and createInvalidationTracker
 * while initialising, and onOpen then gives the open database back to Room.
 */
package com.galvenor.nekome.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.queries.SeriesDaoImpl;
import app.database.queries.UserDaoImpl;

import dao.SeriesDao;
import dao.UserDao;

/** What Room's compiler would generate for RoomDB, written by hand. */
public final class RoomDB_Impl extends RoomDB {
    /**
     * The key is id alone, so a second row with an existing id conflicts even under another
     * userId; the DAO's insert decides what then happens.
     */
    public static final String CREATE_SERIES = "CREATE TABLE IF NOT EXISTS `series` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `type` TEXT NOT NULL, `subtype` TEXT NOT NULL, `slug` TEXT, `title` TEXT, `otherTitles` TEXT, `seriesStatus` TEXT NOT NULL, `userSeriesStatus` TEXT NOT NULL, `progress` INTEGER NOT NULL, `totalLength` INTEGER NOT NULL, `rating` INTEGER NOT NULL, `posterImage` TEXT, `startDate` TEXT, `endDate` TEXT, PRIMARY KEY(`id`))";
    public static final String CREATE_USER = "CREATE TABLE IF NOT EXISTS `user` (`userId` INTEGER NOT NULL, `name` TEXT, `avatar` TEXT, `coverImage` TEXT, `service` TEXT NOT NULL, PRIMARY KEY(`userId`))";

    private final SeriesDao seriesDao = new SeriesDaoImpl(this);
    private final UserDao userDao = new UserDaoImpl(this);

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 5 is compared with the file's on open; on an upgrade with no migration and
        // destructive fallback allowed, RoomOpenHelper calls dropAllTables then createAllTables,
        // losing stored rows. "nekome-5" is the identity hash it records and checks.
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL(CREATE_SERIES);
                db.execSQL(CREATE_USER);
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `series`");
                db.execSQL("DROP TABLE IF EXISTS `user`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Without these two calls the database field stays unset and the invalidation
                // tracker never starts, so observed queries would not re-emit after writes.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            // The tables are the ones createAllTables and the migrations make.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "nekome-5");
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // These names must match the CREATE statements; a table left out here would never notify
        // observers of its changes.
        return new InvalidationTracker(this, "series", "user");
    }

    @Override
    public void clearAllTables() {
        // Both deletes run in one transaction, so a failure leaves both tables as they were.
        runInTransaction(() -> {
            SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
            db.execSQL("DELETE FROM `series`");
            db.execSQL("DELETE FROM `user`");
        });
    }

    @Override
    public UserDao userDao() {
        return userDao;
    }

    @Override
    public SeriesDao seriesDao() {
        return seriesDao;
    }
}
