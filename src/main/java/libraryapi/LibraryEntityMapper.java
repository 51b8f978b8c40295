package libraryapi;

import com.galvenor.nekome.core.flags.SeriesType;
import com.galvenor.nekome.kitsu.library.dto.DataDto;
import com.galvenor.nekome.kitsu.library.dto.IncludedDto;

import entities.SeriesEntity;

public final class LibraryEntityMapper {
    /** A library entry with its series as a row: id is the media id, userId the entry's id. */
    public SeriesEntity map(DataDto entry, IncludedDto series) {
        IncludedDto.Attributes attributes = series.attributes;
        Integer length = series.type == SeriesType.Anime ? attributes.episodeCount : attributes.chapterCount;
        Integer rating = entry.attributes.ratingTwenty;
        return new SeriesEntity(series.id, entry.id, series.type, attributes.subtype, attributes.slug, attributes.canonicalTitle, attributes.titles, attributes.status, entry.attributes.status, entry.attributes.progress, length == null ? 0 : length, rating == null ? 0 : rating, attributes.posterImage, attributes.startDate, attributes.endDate);
    }
}
