/*
 * Reads the Kitsu response DTOs with a Moshi that has the same custom adapters as the app's
 * library service, and writes them back. Search and trending responses must decode to equal values
 * after a round trip. The library response is checked field by field, including its included
 * series and its links. The last test pins the exact messages Moshi gives for missing and null
 * fields, and checks that an unknown enum name fails.
 */
package com.galvenor.nekome.kitsu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.galvenor.nekome.core.flags.SeriesStatus;
import com.galvenor.nekome.core.flags.SeriesType;
import com.galvenor.nekome.core.flags.Subtype;
import com.galvenor.nekome.core.flags.UserSeriesStatus;
import com.galvenor.nekome.kitsu.adapters.ImageModelAdapter;
import com.galvenor.nekome.kitsu.adapters.SeriesStatusAdapter;
import com.galvenor.nekome.kitsu.adapters.SeriesTypeAdapter;
import com.galvenor.nekome.kitsu.adapters.SubtypeAdapter;
import com.galvenor.nekome.kitsu.library.adapter.UserSeriesStatusAdapter;
import com.galvenor.nekome.kitsu.library.dto.RetrieveResponseDto;
import com.galvenor.nekome.kitsu.search.dto.SearchItemDto;
import com.galvenor.nekome.kitsu.search.dto.SearchResponseDto;
import com.galvenor.nekome.kitsu.trending.dto.TrendingResponseDto;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import org.junit.Test;

public class KitsuJsonTest {
    // As SingletonComponent builds the library service's Moshi.
    private final Moshi moshi = new Moshi.Builder().add(new ImageModelAdapter()).add(new SeriesStatusAdapter())
            .add(new SeriesTypeAdapter()).add(new SubtypeAdapter()).add(new UserSeriesStatusAdapter()).build();

    /**
     * Poster image JSON shared by two responses. Its meta block gives dimensions for only two
     * sizes, and the large size has no height.
     */
    private static final String IMAGE = "{\"tiny\":\"t.jpg\",\"small\":\"s.jpg\",\"medium\":\"m.jpg\",\"large\":\"l.jpg\","
            + "\"meta\":{\"dimensions\":{\"tiny\":{\"width\":110,\"height\":156},\"large\":{\"width\":550}}}}";

    /**
     * Decodes, encodes and decodes again. The check relies on the DTOs' equals, and the first
     * decoded value is returned for further checks.
     */
    private <T> T roundTrip(Class<T> type, String json) throws Exception {
        JsonAdapter<T> adapter = moshi.adapter(type);
        T value = adapter.fromJson(json);
        assertEquals(value, adapter.fromJson(adapter.toJson(value)));
        return value;
    }

    @Test
    public void searchResponseIsReadAndWrittenBack() throws Exception {
        SearchResponseDto response = roundTrip(SearchResponseDto.class, "{\"data\":[{\"id\":\"12\",\"type\":\"anime\",\"attributes\":{"
                + "\"synopsis\":\"Pirates.\",\"titles\":{\"en\":\"One Piece\"},\"canonicalTitle\":\"One Piece\",\"subtype\":\"TV\","
                + "\"posterImage\":" + IMAGE + "},\"links\":{}}]}");
        SearchItemDto item = response.data.get(0);
        // The id arrives as the string "12" and is read as the number 12, and the type "anime"
        // maps to SeriesType.Anime.
        assertEquals(12, item.id);
        assertEquals(SeriesType.Anime, item.type);
        assertEquals(Subtype.TV, item.attributes.subtype);
        assertEquals("l.jpg", item.attributes.posterImage.large);
    }

    @Test
    public void trendingResponseIsReadAndWrittenBack() throws Exception {
        TrendingResponseDto response = roundTrip(TrendingResponseDto.class,
                "{\"data\":[{\"id\":\"3\",\"type\":\"manga\",\"attributes\":{\"canonicalTitle\":\"Berserk\",\"posterImage\":null}}]}");
        assertEquals(SeriesType.Manga, response.data.get(0).type);
        assertEquals("Berserk", response.data.get(0).attributes.canonicalTitle);
        assertNull(response.data.get(0).attributes.posterImage);
    }

    @Test
    public void libraryResponseIsReadWithIncludedSeriesAndLinks() throws Exception {
        // The library response is not compared whole after its round trip. Only the included
        // series, the links and one relationship id are checked.
        RetrieveResponseDto response = moshi.adapter(RetrieveResponseDto.class).fromJson("{\"data\":[{\"id\":\"90\",\"type\":\"libraryEntries\","
                + "\"attributes\":{\"status\":\"on_hold\",\"progress\":4,\"ratingTwenty\":null},"
                + "\"relationships\":{\"anime\":{\"data\":{\"type\":\"anime\",\"id\":\"7\"}},\"manga\":{\"data\":null}}}],"
                + "\"included\":[{\"id\":\"7\",\"type\":\"anime\",\"attributes\":{\"slug\":\"cowboy-bebop\",\"canonicalTitle\":\"Cowboy Bebop\","
                + "\"titles\":{\"ja_jp\":\"カウボーイビバップ\"},\"startDate\":\"1998-04-03\",\"endDate\":null,\"subtype\":\"TV\",\"status\":\"finished\","
                + "\"posterImage\":" + IMAGE + ",\"episodeCount\":26}}],"
                + "\"links\":{\"first\":\"f\",\"next\":\"n\"}}");
        // The status "on_hold" maps to UserSeriesStatus.OnHold.
        assertEquals(UserSeriesStatus.OnHold, response.data.get(0).attributes.status);
        assertEquals(7, response.data.get(0).relationships.anime.data.id);
        // A relationship whose data is null keeps its relationship object and reads the data as
        // null.
        assertNull(response.data.get(0).relationships.manga.data);
        assertEquals(SeriesStatus.Finished, response.included.get(0).attributes.status);
        assertEquals(Integer.valueOf(26), response.included.get(0).attributes.episodeCount);
        assertEquals("n", response.links.getNext());
        // The links object has no "last" key, and it reads as an empty string.
        assertEquals("", response.links.getLast());
        String written = moshi.adapter(RetrieveResponseDto.class).toJson(response);
        RetrieveResponseDto again = moshi.adapter(RetrieveResponseDto.class).fromJson(written);
        assertEquals(response.included, again.included);
        assertEquals(response.links, again.links);
        assertEquals(7, again.data.get(0).relationships.anime.data.id);
    }

    @Test
    public void missingAndNullFieldsAreReported() {
        JsonAdapter<SearchItemDto> item = moshi.adapter(SearchItemDto.class);
        // A missing id is reported at the root path $.
        assertEquals("Required value 'id' missing at $",
                assertThrows(JsonDataException.class, () -> item.fromJson("{\"type\":\"anime\"}")).getMessage());
        assertEquals("Non-null value 'type' was null at $.type",
                assertThrows(JsonDataException.class, () -> item.fromJson("{\"id\":1,\"type\":null}")).getMessage());
        // The property is named data_ while the JSON key is data, and the message gives both
        // names.
        assertEquals("Required value 'data_' (JSON name 'data') missing at $",
                assertThrows(JsonDataException.class, () -> moshi.adapter(RetrieveResponseDto.class).fromJson("{\"links\":{}}")).getMessage());
        // An explicit null for next is refused, while an absent key, as with last above, falls
        // back to a default.
        assertEquals("Non-null value 'next' was null at $.next",
                assertThrows(JsonDataException.class, () -> moshi.adapter(com.galvenor.nekome.kitsu.api.intermediaries.Links.class).fromJson("{\"next\":null}")).getMessage());
        // A type name outside SeriesType makes its adapter throw.
        assertThrows(JsonDataException.class, () -> moshi.adapter(SeriesType.class).fromJson("\"novel\""));
    }
}
