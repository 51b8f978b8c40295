package searchapi;

import com.galvenor.nekome.kitsu.search.dto.SearchItemDto;

import entities.SeriesEntity;

public final class SearchEntityMapper {
    /** A search hit as a series with its Kitsu media id; what a search hit lacks stays null or 0. */
    public SeriesEntity map(SearchItemDto item) {
        SearchItemDto.Attributes attributes = item.attributes;
        return new SeriesEntity(item.id, 0, item.type, attributes.subtype, null, attributes.canonicalTitle, attributes.titles, null, null, 0, 0, 0, attributes.posterImage, null, null);
    }
}
