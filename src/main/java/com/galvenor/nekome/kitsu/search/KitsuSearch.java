/*
 * Runs one text search against Kitsu's anime endpoint and then its manga endpoint. Every hit is
 * mapped to a series row, with anime hits first in the returned list.
 */
package com.galvenor.nekome.kitsu.search;

import com.galvenor.nekome.kitsu.KitsuCall;
import com.galvenor.nekome.kitsu.search.dto.SearchItemDto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import entities.SeriesEntity;
import searchapi.KitsuSearchService;
import searchapi.SearchEntityMapper;

public final class KitsuSearch {
    public final KitsuSearchService service;
    public final SearchEntityMapper mapper;

    public KitsuSearch(KitsuSearchService service, SearchEntityMapper mapper) {
        this.service = service;
        this.mapper = mapper;
    }

    /** Anime matches, then manga matches. */
    public List<SeriesEntity> search(String text) throws IOException {
        List<SeriesEntity> results = new ArrayList<>();
        // The two requests run one after the other. If the manga request throws, the anime hits
        // already gathered are discarded with it.
        for (String type : new String[] {"anime", "manga"}) {
            // The label becomes "anime search" or "manga search". An empty data list adds nothing.
            for (SearchItemDto item : KitsuCall.execute(service.search(type, text), type + " search").data) {
                results.add(mapper.map(item));
            }
        }
        return results;
    }
}
