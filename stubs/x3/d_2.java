// Stands in for Room's EntityInsertionAdapter as the query callables call it: Room keeps bind
// protected, so this subclass exposes acquire (a), bind (e), release (d) and insert (g).
package x3;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class d_2<T> extends EntityInsertionAdapter<T> {
    public d_2(RoomDatabase database) {
        super(database);
    }

    public final SupportSQLiteStatement a() {
        return acquire();
    }

    public final void e(SupportSQLiteStatement statement, T entity) {
        bind(statement, entity);
    }

    public final void d(SupportSQLiteStatement statement) {
        release(statement);
    }

    public final void g(T entity) {
        insert(entity);
    }
}
