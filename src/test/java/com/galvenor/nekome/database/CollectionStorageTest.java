/*
 * Exercises the Room database with the builder settings the app uses, running every DAO call on a
 * single worker thread. It checks that observed series come back in insert order and are emitted
 * again after a further insert. It also checks that both user queries give null on an empty table,
 * and that one row with an unknown enum name makes the whole series load fail.
 */
package com.galvenor.nekome.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import androidx.room.Room;

import com.galvenor.nekome.core.flags.SeriesStatus;
import com.galvenor.nekome.core.flags.SeriesType;
import com.galvenor.nekome.core.flags.Service;
import com.galvenor.nekome.core.flags.Subtype;
import com.galvenor.nekome.core.flags.UserSeriesStatus;
import com.galvenor.nekome.core.models.ImageModel;

import dao.SeriesDao;
import dao.UserDao;

import entities.SeriesEntity;
import entities.UserEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.flow.FlowKt;

import migrations.DatabaseMigrations;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CollectionStorageTest {
    // As SingletonComponent builds it.
    private final RoomDB db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), RoomDB.class, "nekome_database.db")
            .addMigrations(DatabaseMigrations.first, DatabaseMigrations.second, DatabaseMigrations.third, DatabaseMigrations.fourth)
            .fallbackToDestructiveMigration().build();
    // Room refuses the main thread, where Robolectric runs the tests.
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    @After
    public void close() {
        // Closes the database and stops the worker thread after each test.
        db.close();
        worker.shutdown();
    }

    private <T> T onWorker(Callable<T> call) throws Exception {
        // get() blocks the test until the call finishes and rethrows any failure wrapped in an
        // ExecutionException.
        return worker.submit(call).get();
    }

    private static SeriesEntity series(int id) {
        // For id 2 this gives user id 102, slug "s2", title "Title 2" and other title "T2". Every
        // other column is the same for every id, and the end date is null.
        return new SeriesEntity(id, 100 + id, SeriesType.Anime, Subtype.TV, "s" + id, "Title " + id, Map.of("en", "T" + id),
                SeriesStatus.Finished, UserSeriesStatus.Current, 3, 12, 16, new ImageModel("t", "s", "m", "l"), "2020-01-01", null);
    }

    private static List<Integer> ids(List<SeriesEntity> list) {
        List<Integer> ids = new ArrayList<>();
        for (SeriesEntity entity : list) {
            ids.add(entity.id);
        }
        return ids;
    }

    @Test
    public void observedSeriesComeBackInOrderAndAgainAfterAnInsert() throws Exception {
        SeriesDao dao = db.seriesDao();
        // Both insertAll and insert are used before observing, so the first emission already holds
        // three rows.
        onWorker(() -> { dao.insertAll(List.of(series(1), series(2))); dao.insert(series(3)); return null; });
        List<List<SeriesEntity>> seen = new ArrayList<>();
        // withTimeout caps the wait at 10 seconds in case the second emission never comes.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> TimeoutKt.withTimeout(10_000, (s, c1) ->
                FlowKt.take(dao.observe(), 2).collect((list, c2) -> {
                    seen.add(list);
                    if (seen.size() == 1) {
                        // The insert is queued on the worker without waiting, so it runs while the
                        // flow is still collecting and sets off the second emission.
                        worker.submit(() -> dao.insert(series(4)));
                    }
                    return Unit.INSTANCE;
                }, c1), c));
        assertEquals(List.of(1, 2, 3), ids(seen.get(0)));
        assertEquals(List.of(1, 2, 3, 4), ids(seen.get(1)));
        // The first row checks that each kind of column survives the database: the map, the image,
        // the enums and a null date.
        SeriesEntity first = seen.get(0).get(0);
        assertEquals(101, first.userId);
        assertEquals(Subtype.TV, first.subtype);
        assertEquals(Map.of("en", "T1"), first.otherTitles);
        assertEquals(new ImageModel("t", "s", "m", "l"), first.posterImage);
        assertEquals(UserSeriesStatus.Current, first.userSeriesStatus);
        assertNull(first.endDate);
    }

    @Test
    public void userAndUserIdLoadAndAnEmptyTableGivesNull() throws Exception {
        UserDao dao = db.userDao();
        // On an empty table both queries return null rather than throwing.
        assertNull(onWorker(dao::getUser));
        assertNull(onWorker(dao::getUserId));
        ImageModel avatar = new ImageModel("a", "b", "c", "d");
        onWorker(() -> { dao.insert(new UserEntity(7, "Mika", avatar, null, Service.Kitsu)); return null; });
        UserEntity user = onWorker(dao::getUser);
        assertEquals("Mika", user.name);
        assertEquals(avatar, user.avatar);
        assertNull(user.coverImage);
        assertEquals(Service.Kitsu, user.service);
        // getUserId returns the stored row's id as a boxed Integer.
        assertEquals(Integer.valueOf(7), onWorker(dao::getUserId));
    }

    @Test
    public void anUnknownEnumNameFailsTheWholeLoad() throws Exception {
        SeriesDao dao = db.seriesDao();
        onWorker(() -> {
            dao.insertAll(List.of(series(1), series(2)));
            // Raw SQL writes a type name that no SeriesType constant has, which the DAO's own
            // conversion would not allow.
            db.getOpenHelper().getWritableDatabase().execSQL("UPDATE series SET type = ? WHERE id = ?", new Object[] {"Comic", 2});
            return null;
        });
        // Loading converts every row's enum names, so the one bad row makes the whole load throw
        // rather than being skipped.
        assertThrows(IllegalArgumentException.class,
                () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(dao.observe(), c)));
    }
}
