/*
 * Builds a user's whole Kitsu library as series rows, one page at a time. The first page comes
 * from retrieve, and each later page from the URL in the previous page's links.next, until that
 * link is empty. For each entry, the item mapper finds the included series it points at, and the
 * entity mapper joins entry and series into one row. Entries whose series the page did not include
 * are dropped, so the list can be shorter than the library.
 */
package com.galvenor.nekome.kitsu.library;

import com.galvenor.nekome.kitsu.KitsuCall;
import com.galvenor.nekome.kitsu.library.dto.DataDto;
import com.galvenor.nekome.kitsu.library.dto.IncludedDto;
import com.galvenor.nekome.kitsu.library.dto.RetrieveResponseDto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import entities.SeriesEntity;
import libraryapi.KitsuLibraryService;
import libraryapi.LibraryEntityMapper;
import mapping.LibraryItemMapper;
import retrofit2.Call;

public final class KitsuLibrary {
    public final KitsuLibraryService service;
    public final LibraryEntityMapper entityMapper;
    public final LibraryItemMapper itemMapper;

    public KitsuLibrary(KitsuLibraryService service, LibraryEntityMapper entityMapper, LibraryItemMapper itemMapper) {
        this.service = service;
        this.entityMapper = entityMapper;
        this.itemMapper = itemMapper;
    }

    /** Every library entry of the user, following links.next page by page. */
    public List<SeriesEntity> getLibrary(int userId) throws IOException {
        // Rows from every page collect here. A failed page throws, and the rows already gathered
        // are lost with it.
        List<SeriesEntity> library = new ArrayList<>();
        Call<RetrieveResponseDto> call = service.retrieve(userId);
        while (call != null) {
            RetrieveResponseDto page = KitsuCall.execute(call, "library request");
            for (DataDto entry : page.data) {
                // The page's whole included list is searched for each entry, matching on both type
                // and id.
                IncludedDto series = itemMapper.map(entry, page.included);
                // An entry whose series Kitsu did not include cannot become a row.
                if (series != null) {
                    library.add(entityMapper.map(entry, series));
                }
            }
            String next = page.links.getNext();
            // An empty link ends the loop. Otherwise the link is fetched as a full URL, so three
            // pages take three requests.
            call = next.isEmpty() ? null : service.next(next);
        }
        return library;
    }
}
