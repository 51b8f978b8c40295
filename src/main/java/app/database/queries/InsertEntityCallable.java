/*
 * Inserts one SeriesEntity through the DAO's insertion adapter inside a database transaction and
 * returns Unit, so the insert can run as a Callable.
 */
package app.database.queries;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import entities.SeriesEntity;

import kotlin.Unit;

public final class InsertEntityCallable implements Callable<Unit> {
    public final SeriesDaoImpl dao;
    public final SeriesEntity entity;

    public InsertEntityCallable(SeriesDaoImpl dao, SeriesEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Unit call() {
        SeriesDaoImpl seriesDao = this.dao;
        RoomDatabase roomDatabase = seriesDao.database;
        roomDatabase.beginTransaction();
        try {
            seriesDao.insertionAdapter.insert(this.entity);
            // This marks the transaction successful only after insert returns; endTransaction in
            // finally then commits, while an exception from insert skips this line and rolls back.
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
