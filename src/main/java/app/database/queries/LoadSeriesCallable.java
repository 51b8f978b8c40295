/*
 * Runs a series query and maps every cursor row into a SeriesEntity, turning stored strings into
 * enum values, a map and an ImageModel through the DAO's converters. Column indices are looked up
 * once by name before the row loop, and the cursor is closed on every exit. The query statement is
 * not released per call but when the callable is finalized, so the same instance can be called
 * more than once.
 */
package app.database.queries;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.galvenor.nekome.core.flags.SeriesStatus;
import com.galvenor.nekome.core.flags.SeriesType;
import com.galvenor.nekome.core.flags.Subtype;
import com.galvenor.nekome.core.flags.UserSeriesStatus;
import com.galvenor.nekome.core.models.ImageModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import entities.SeriesEntity;

import kotlin.jvm.internal.Intrinsics;

public final class LoadSeriesCallable implements Callable<List<? extends SeriesEntity>> {
    public final SeriesDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public LoadSeriesCallable(SeriesDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * Releases the query statement only when this object is garbage-collected; call() never
     * releases it, so repeated calls reuse the same statement.
     */
    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override
    public final List<? extends SeriesEntity> call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // getColumnIndexOrThrow fails at once if the result set lacks any of these columns,
            // before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int subtypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subtype");
            int slugIndex = CursorUtil.getColumnIndexOrThrow(cursor, "slug");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int otherTitlesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "otherTitles");
            int seriesStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seriesStatus");
            int userSeriesStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userSeriesStatus");
            int progressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "progress");
            int totalLengthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalLength");
            int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
            int posterImageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "posterImage");
            int startDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startDate");
            int endDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endDate");
            // getCount sizes the list to the number of rows; an empty result returns an empty
            // list, not null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                int userId = cursor.getInt(userIdIndex);
                String typeString = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                // getClass() only dereferences the converter, throwing if the field is null; the
                // string-to-enum step itself happens in valueOf below.
                this.dao.seriesTypeConverter.getClass();
                // A NULL type column reaches this check as null and makes it throw, so every row
                // needs a non-null type.
                Intrinsics.checkNotNullParameter(typeString, "type");
                // valueOf matches the exact enum constant name and throws IllegalArgumentException
                // for any other stored text; the same rule holds for subtype and both status
                // columns.
                SeriesType type = SeriesType.valueOf(typeString);
                String subtypeString = cursor.isNull(subtypeIndex) ? null : cursor.getString(subtypeIndex);
                this.dao.subtypeConverter.getClass();
                Intrinsics.checkNotNullParameter(subtypeString, "type");
                Subtype subtype = Subtype.valueOf(subtypeString);
                String slug = cursor.isNull(slugIndex) ? null : cursor.getString(slugIndex);
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String otherTitlesString = cursor.isNull(otherTitlesIndex) ? null : cursor.getString(otherTitlesIndex);
                // otherTitles and posterImage are not null-checked here; a NULL column is handed
                // to its converter as null.
                Map<String, String> otherTitles = this.dao.mapConverter.toMap(otherTitlesString);
                String seriesStatusString = cursor.isNull(seriesStatusIndex) ? null : cursor.getString(seriesStatusIndex);
                this.dao.seriesStatusConverter.getClass();
                Intrinsics.checkNotNullParameter(seriesStatusString, "status");
                SeriesStatus seriesStatus = SeriesStatus.valueOf(seriesStatusString);
                String userSeriesStatusString = cursor.isNull(userSeriesStatusIndex) ? null : cursor.getString(userSeriesStatusIndex);
                this.dao.userSeriesStatusConverter.getClass();
                Intrinsics.checkNotNullParameter(userSeriesStatusString, "status");
                UserSeriesStatus userSeriesStatus = UserSeriesStatus.valueOf(userSeriesStatusString);
                // progress, totalLength and rating are read with getInt and no isNull check,
                // unlike the text columns.
                int progress = cursor.getInt(progressIndex);
                int totalLength = cursor.getInt(totalLengthIndex);
                int rating = cursor.getInt(ratingIndex);
                String posterImageString = cursor.isNull(posterImageIndex) ? null : cursor.getString(posterImageIndex);
                ImageModel posterImage = this.dao.imageModelConverter.toImageModel(posterImageString);
                // Dates stay as raw strings; no parsing happens here.
                String startDate = cursor.isNull(startDateIndex) ? null : cursor.getString(startDateIndex);
                String endDate = cursor.isNull(endDateIndex) ? null : cursor.getString(endDateIndex);
                arrayList.add(new SeriesEntity(id, userId, type, subtype, slug, title, otherTitles, seriesStatus, userSeriesStatus, progress, totalLength, rating, posterImage, startDate, endDate));
            }
            return arrayList;
        } finally {
            // Only the cursor is closed here; the statement stays open for later calls until
            // finalize.
            cursor.close();
        }
    }
}
