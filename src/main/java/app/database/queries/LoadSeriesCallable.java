package app.database.queries;

import android.database.Cursor;

import com.galvenor.nekome.core.flags.SeriesStatus;
import com.galvenor.nekome.core.flags.SeriesType;
import com.galvenor.nekome.core.flags.Subtype;
import com.galvenor.nekome.core.flags.UserSeriesStatus;
import com.galvenor.nekome.core.models.ImageModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import e6.SeriesEntity;
import x3.n_2;

/**
 * Maps every row of the query to a SeriesEntity, keeping cursor order. A failure on any row
 * discards the whole result.
 */
public final class LoadSeriesCallable implements Callable<List<? extends SeriesEntity>> {
    public final SeriesDaoImpl dao;
    public final n_2 statement;

    public LoadSeriesCallable(SeriesDaoImpl dao, n_2 statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final void finalize() {
        this.statement.f();
    }

    @Override
    public final List<? extends SeriesEntity> call() {
        Cursor cursor = e1.c_2.v0(this.dao.database, this.statement);
        try {
            // Column indexes are resolved once, before the loop, rather than for every row.
            int idIndex = w4.a_2.c(cursor, "id");
            int userIdIndex = w4.a_2.c(cursor, "userId");
            int typeIndex = w4.a_2.c(cursor, "type");
            int subtypeIndex = w4.a_2.c(cursor, "subtype");
            int slugIndex = w4.a_2.c(cursor, "slug");
            int titleIndex = w4.a_2.c(cursor, "title");
            int otherTitlesIndex = w4.a_2.c(cursor, "otherTitles");
            int seriesStatusIndex = w4.a_2.c(cursor, "seriesStatus");
            int userSeriesStatusIndex = w4.a_2.c(cursor, "userSeriesStatus");
            int progressIndex = w4.a_2.c(cursor, "progress");
            int totalLengthIndex = w4.a_2.c(cursor, "totalLength");
            int ratingIndex = w4.a_2.c(cursor, "rating");
            int posterImageIndex = w4.a_2.c(cursor, "posterImage");
            int startDateIndex = w4.a_2.c(cursor, "startDate");
            int endDateIndex = w4.a_2.c(cursor, "endDate");
            // The list is presized from the row count. When there are no rows it comes back empty,
            // never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                int userId = cursor.getInt(userIdIndex);
                // Enum columns are read as nullable strings and passed to valueOf. A NULL or an
                // unrecognised name throws, so the whole load fails instead of skipping that row.
                String typeString = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                this.dao.seriesTypeConverter.getClass();
                q9.f_2.f(typeString, "type");
                SeriesType type = SeriesType.valueOf(typeString);
                String subtypeString = cursor.isNull(subtypeIndex) ? null : cursor.getString(subtypeIndex);
                this.dao.subtypeConverter.getClass();
                q9.f_2.f(subtypeString, "type");
                Subtype subtype = Subtype.valueOf(subtypeString);
                String slug = cursor.isNull(slugIndex) ? null : cursor.getString(slugIndex);
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String otherTitlesString = cursor.isNull(otherTitlesIndex) ? null : cursor.getString(otherTitlesIndex);
                // The converters receive the raw string, which is null when the column is NULL.
                Map<String, String> otherTitles = this.dao.mapConverter.toMap(otherTitlesString);
                String seriesStatusString = cursor.isNull(seriesStatusIndex) ? null : cursor.getString(seriesStatusIndex);
                this.dao.seriesStatusConverter.getClass();
                q9.f_2.f(seriesStatusString, "status");
                SeriesStatus seriesStatus = SeriesStatus.valueOf(seriesStatusString);
                String userSeriesStatusString = cursor.isNull(userSeriesStatusIndex) ? null : cursor.getString(userSeriesStatusIndex);
                this.dao.userSeriesStatusConverter.getClass();
                q9.f_2.f(userSeriesStatusString, "status");
                UserSeriesStatus userSeriesStatus = UserSeriesStatus.valueOf(userSeriesStatusString);
                // Unlike the string columns, these integer columns are read without an isNull
                // check.
                int progress = cursor.getInt(progressIndex);
                int totalLength = cursor.getInt(totalLengthIndex);
                int rating = cursor.getInt(ratingIndex);
                String posterImageString = cursor.isNull(posterImageIndex) ? null : cursor.getString(posterImageIndex);
                ImageModel posterImage = this.dao.imageModelConverter.toImageModel(posterImageString);
                String startDate = cursor.isNull(startDateIndex) ? null : cursor.getString(startDateIndex);
                String endDate = cursor.isNull(endDateIndex) ? null : cursor.getString(endDateIndex);
                // Constructor argument order must match the SeriesEntity parameters. Adjacent
                // Strings and ints here would swap silently.
                arrayList.add(new SeriesEntity(id, userId, type, subtype, slug, title, otherTitles, seriesStatus, userSeriesStatus, progress, totalLength, rating, posterImage, startDate, endDate));
            }
            return arrayList;
        } finally {
            // The cursor is closed even when a converter or valueOf throws part way through a row.
            cursor.close();
        }
    }
}
