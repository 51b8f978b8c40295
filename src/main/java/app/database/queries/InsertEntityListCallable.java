/*
 * Inserts a list of SeriesEntity objects in one database transaction, reusing a single prepared
 * statement from the insertion adapter for every row, and returns Unit.
 */
package app.database.queries;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class InsertEntityListCallable implements Callable<Unit> {
    public final SeriesDaoImpl dao;
    public final List entities;

    public InsertEntityListCallable(SeriesDaoImpl dao, ArrayList entities) {
        this.dao = dao;
        this.entities = entities;
    }

    @Override
    public final Unit call() {
        SeriesDaoImpl seriesDao = this.dao;
        RoomDatabase roomDatabase = seriesDao.database;
        roomDatabase.beginTransaction();
        try {
            InsertionAdapter insertionAdapter = seriesDao.insertionAdapter;
            List list = this.entities;
            Intrinsics.checkNotNullParameter(list, "entities");
            // One statement is acquired and rebound for each element; for an empty list the loop
            // does nothing and the transaction commits with no rows inserted.
            SupportSQLiteStatement statement = insertionAdapter.acquire();
            try {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    insertionAdapter.bind(statement, it.next());
                    statement.executeInsert();
                }
            } finally {
                // Releasing in finally hands the statement back even if an insert throws; the
                // exception then skips setTransactionSuccessful, so rows already inserted in this
                // call are rolled back.
                insertionAdapter.release(statement);
            }
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
