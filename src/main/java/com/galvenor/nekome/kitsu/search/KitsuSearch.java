package com.galvenor.nekome.kitsu.search;

import com.galvenor.nekome.kitsu.search.dto.SearchItemDto;
import com.galvenor.nekome.kitsu.search.dto.SearchResponseDto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import e6.SeriesEntity;
import retrofit2.Response;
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
        for (String type : new String[] {"anime", "manga"}) {
            Response<SearchResponseDto> response = service.search(type, text).execute();
            if (!response.isSuccessful()) {
                throw new IOException("Kitsu refused the " + type + " search (HTTP " + response.code() + ")");
            }
            for (SearchItemDto item : response.body().data) {
                results.add(mapper.map(item));
            }
        }
        return results;
    }
}
