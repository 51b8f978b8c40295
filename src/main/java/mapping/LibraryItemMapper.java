/*
 * Finds, among a page's included series, the one that a library entry's relationship points at. If
 * there is none, it returns null.
 */
package mapping;

import com.galvenor.nekome.core.flags.SeriesType;
import com.galvenor.nekome.kitsu.library.dto.DataDto;
import com.galvenor.nekome.kitsu.library.dto.DataDto.Relationships.RelationshipObject;
import com.galvenor.nekome.kitsu.library.dto.IncludedDto;

import java.util.List;

public final class LibraryItemMapper {
    /** The included series a library entry points at, or null when the page lacks it. */
    public IncludedDto map(DataDto entry, List<IncludedDto> included) {
        RelationshipObject anime = entry.relationships.anime;
        // A populated anime link takes precedence. Otherwise the manga link is used, and an entry
        // with neither link, or a page with no included list, yields null.
        boolean isAnime = anime != null && anime.data != null;
        RelationshipObject media = isAnime ? anime : entry.relationships.manga;
        if (media == null || media.data == null || included == null) {
            return null;
        }
        SeriesType type = isAnime ? SeriesType.Anime : SeriesType.Manga;
        for (IncludedDto series : included) {
            // Matching on type as well keeps an anime and a manga with the same id apart. The
            // first match wins, found by a linear scan.
            if (series.type == type && series.id == media.data.id) {
                return series;
            }
        }
        return null;
    }
}
