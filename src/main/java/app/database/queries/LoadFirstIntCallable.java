/*
 * Runs the given query on the user DAO's database and returns the first column of its first row as
 * an Integer.
 */
package app.database.queries;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class LoadFirstIntCallable implements Callable<Integer> {
    public final UserDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public LoadFirstIntCallable(UserDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Integer call() {
        Integer result;
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // Null is returned both when the query yields no rows and when the first column holds
            // SQL NULL, so callers cannot tell these apart; a stored 0 comes back as 0, not null.
            if (!cursor.moveToFirst() || cursor.isNull(0)) {
                result = null;
            } else {
                result = Integer.valueOf(cursor.getInt(0));
            }
            return result;
        } finally {
            cursor.close();
            // statement.release() follows cursor.close() on every call, whether it returns or throws.
            this.statement.release();
        }
    }
}
