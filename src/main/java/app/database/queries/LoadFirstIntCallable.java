package app.database.queries;

import android.database.Cursor;

import java.util.concurrent.Callable;

import x3.n_2;

public final class LoadFirstIntCallable implements Callable<Integer> {
    public final UserDaoImpl dao;
    public final n_2 statement;

    public LoadFirstIntCallable(UserDaoImpl dao, n_2 statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Integer call() {
        Integer result;
        Cursor cursor = e1.c_2.v0(this.dao.database, this.statement);
        try {
            // Both no row and a NULL in the first column give null rather than 0, so callers must
            // handle a missing value.
            if (!cursor.moveToFirst() || cursor.isNull(0)) {
                result = null;
            } else {
                result = Integer.valueOf(cursor.getInt(0));
            }
            return result;
        } finally {
            cursor.close();
            // statement.f() follows cursor.close() on every call, whether it returns or throws.
            this.statement.f();
        }
    }
}
