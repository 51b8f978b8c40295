/*
 * An immutable row of the series table. LibraryEntityMapper builds it from a library entry and its
 * included series, and SearchEntityMapper builds it from a search hit. A row from search has
 * userId, progress, totalLength and rating of 0, and a null slug, statuses and dates, so those
 * values only mean something for library rows.
 */
package entities;

import com.galvenor.nekome.core.flags.SeriesStatus;
import com.galvenor.nekome.core.flags.SeriesType;
import com.galvenor.nekome.core.flags.Subtype;
import com.galvenor.nekome.core.flags.UserSeriesStatus;
import com.galvenor.nekome.core.models.ImageModel;

import java.util.Map;

/**
 * A series in the user's collection, a row of the series table. id is the Kitsu media id, userId
 * the id of the user's library entry for it.
 */
public final class SeriesEntity {
    public final int id;
    /**
     * This is the library entry's id, not the account id. It is 0 for search results.
     */
    public final int userId;
    public final SeriesType type;
    public final Subtype subtype;
    public final String slug;
    public final String title;
    /**
     * Kitsu's titles map, copied as sent with no filtering.
     */
    public final Map<String, String> otherTitles;
    public final SeriesStatus seriesStatus;
    public final UserSeriesStatus userSeriesStatus;
    public final int progress;
    /**
     * For anime this is the episode count, and for manga the chapter count. It is 0 when Kitsu
     * sent none, so 0 cannot be told apart from unknown.
     */
    public final int totalLength;
    /**
     * Kept on Kitsu's twenty-point scale. It is 0 when the entry is unrated, so 0 always means no
     * rating here.
     */
    public final int rating;
    public final ImageModel posterImage;
    public final String startDate;
    public final String endDate;

    public SeriesEntity(int id, int userId, SeriesType type, Subtype subtype, String slug, String title, Map<String, String> otherTitles, SeriesStatus seriesStatus, UserSeriesStatus userSeriesStatus, int progress, int totalLength, int rating, ImageModel posterImage, String startDate, String endDate) {
        this.id = id;
        this.userId = userId;
        this.type = type;
        this.subtype = subtype;
        this.slug = slug;
        this.title = title;
        this.otherTitles = otherTitles;
        this.seriesStatus = seriesStatus;
        this.userSeriesStatus = userSeriesStatus;
        this.progress = progress;
        this.totalLength = totalLength;
        this.rating = rating;
        this.posterImage = posterImage;
        this.startDate = startDate;
        this.endDate = endDate;
    }
}
