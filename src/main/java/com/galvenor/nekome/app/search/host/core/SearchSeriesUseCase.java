/*
 * invoke passes the text straight to KitsuSearch.search and returns its list; an IOException goes
 * to the caller, which HostViewModel turns into the Idle state.
 */
package com.galvenor.nekome.app.search.host.core;

import com.galvenor.nekome.kitsu.search.KitsuSearch;

import java.io.IOException;
import java.util.List;

import entities.SeriesEntity;

/**
 * Searches Kitsu's series by text.
 */
public final class SearchSeriesUseCase {
    public final KitsuSearch kitsuSearch;

    public SearchSeriesUseCase(KitsuSearch kitsuSearch) {
        this.kitsuSearch = kitsuSearch;
    }

    public List<SeriesEntity> invoke(String text) throws IOException {
        return kitsuSearch.search(text);
    }
}
