/*
 * Room data access for the series table. An insertion adapter turns one SeriesEntity into one row,
 * using the converter fields to store enums, the title map and the poster image as text. observe
 * builds a flow that runs a full-table load on the IO dispatcher when collected and again each
 * time the InvalidationTracker reports the table changed. insert and insertAll hand the entities
 * to callables built with this DAO, and UserDaoImpl reuses bindText from here.
 */
package app.database.queries;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galvenor.nekome.database.converters.ImageModelConverter;
import com.galvenor.nekome.database.converters.MapConverter;
import com.galvenor.nekome.database.converters.SeriesStatusConverter;
import com.galvenor.nekome.database.converters.SeriesTypeConverter;
import com.galvenor.nekome.database.converters.SubtypeConverter;
import com.galvenor.nekome.database.converters.UserSeriesStatusConverter;

import dao.SeriesDao;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import entities.SeriesEntity;

import flow.FlowBlock;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class SeriesDaoImpl implements SeriesDao {
    public final RoomDatabase database;
    /**
     * The adapter below reads these converters through the enclosing instance, so one instance of
     * each serves every bind.
     */
    public final SeriesTypeConverter seriesTypeConverter = new SeriesTypeConverter();
    public final SubtypeConverter subtypeConverter = new SubtypeConverter();
    public final MapConverter mapConverter = new MapConverter();
    public final SeriesStatusConverter seriesStatusConverter = new SeriesStatusConverter();
    public final UserSeriesStatusConverter userSeriesStatusConverter = new UserSeriesStatusConverter();
    public final ImageModelConverter imageModelConverter = new ImageModelConverter();
    /**
     * Built once in the constructor; Room prepares its statement from createQuery.
     */
    public final InsertionAdapter<SeriesEntity> insertionAdapter;

    public SeriesDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new InsertionAdapter<SeriesEntity>(database) {
            @Override
            protected String createQuery() {
                // A row that clashes on the primary key or a unique column is replaced, so
                // inserting an existing series again updates it; there are fifteen placeholders,
                // one for each bind index below.
                return "INSERT OR REPLACE INTO `series` (`id`,`userId`,`type`,`subtype`,`slug`,`title`,`otherTitles`,`seriesStatus`,`userSeriesStatus`,`progress`,`totalLength`,`rating`,`posterImage`,`startDate`,`endDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SeriesEntity entity) {
                // Indexes are 1-based and follow the column order of the query, so reordering
                // either one means changing the other to match.
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.userId);
                // Converter results here go through bindString directly, while slug, title, other
                // titles, poster and both dates go through bindText so that a null is stored as
                // SQL NULL.
                statement.bindString(3, seriesTypeConverter.fromSeriesType(entity.type));
                statement.bindString(4, subtypeConverter.fromSubtype(entity.subtype));
                bindText(statement, 5, entity.slug);
                bindText(statement, 6, entity.title);
                bindText(statement, 7, mapConverter.fromMap(entity.otherTitles));
                statement.bindString(8, seriesStatusConverter.fromSeriesStatus(entity.seriesStatus));
                statement.bindString(9, userSeriesStatusConverter.fromUserSeriesStatus(entity.userSeriesStatus));
                statement.bindLong(10, entity.progress);
                statement.bindLong(11, entity.totalLength);
                statement.bindLong(12, entity.rating);
                bindText(statement, 13, imageModelConverter.fromImageModel(entity.posterImage));
                bindText(statement, 14, entity.startDate);
                bindText(statement, 15, entity.endDate);
            }
        };
    }

    /**
     * Package-private and static so UserDaoImpl can bind its nullable text the same way.
     */
    static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * Loads the series on IO when collected, and again after each change to the series table
     * (changes that come while a load runs give one more load).
     */
    @Override
    public final FlowBlock<List<SeriesEntity>> observe() {
        // One callable and one acquired query are made per observe call and reused by every load
        // that follows.
        LoadSeriesCallable load = new LoadSeriesCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM `series`", 0));
        InvalidationTracker tracker = database.getInvalidationTracker();
        // The producer registers the observer, sends a first signal, then suspends in awaitClose
        // until collection stops, when it removes the observer.
        Function2<ProducerScope<Unit>, Continuation<Unit>, Object> changes = (scope, continuation) -> {
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(new String[] {"series"}) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    // Called on the tracker's thread; trySendBlocking hands the signal to the
                    // flow's channel from there.
                    ChannelsKt.trySendBlocking(scope, Unit.INSTANCE);
                }
            };
            tracker.addObserver(observer);
            // Without this first signal, the first load would wait for the table to change.
            ChannelsKt.trySendBlocking(scope, Unit.INSTANCE);
            return ProduceKt.awaitClose(scope, () -> {
                tracker.removeObserver(observer);
                return Unit.INSTANCE;
            }, continuation);
        };
        // callbackFlow gives the producer its channel, and conflate drops signals that have not
        // been read yet in favour of the newest.
        Flow<Unit> signals = FlowKt.conflate(FlowKt.callbackFlow((Function2) changes));
        // flowOn moves the loads and the observer registration onto IO, while the collector keeps
        // its own context.
        Flow series = FlowKt.flowOn(FlowKt.map(signals, (signal, continuation) -> load.call()), Dispatchers.getIO());
        // FlowBlock hands the block kotlinx's collector.
        return new FlowBlock<>((Function2) (collector, continuation) -> series.collect((FlowCollector) collector, (Continuation) continuation));
    }

    @Override
    public final void insert(SeriesEntity entity) {
        // Runs on the caller's thread and returns once the insert is done.
        new InsertEntityCallable(this, entity).call();
    }

    @Override
    public final void insertAll(List<SeriesEntity> entities) {
        // The list is copied first, so changes the caller makes to its own list afterwards do not
        // reach the insert.
        new InsertEntityListCallable(this, new ArrayList<>(entities)).call();
    }
}
