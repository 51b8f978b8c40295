/*
 * Immutable wrapper for a search response whose data field holds the list of search hits. Moshi
 * reads it through the generated adapter, and equals, hashCode and toString all delegate to that
 * list.
 */
package com.galvenor.nekome.kitsu.search.dto;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class SearchResponseDto {
    public final List<SearchItemDto> data;

    /**
     * The parameter is checked under the JSON name data. An empty list passes.
     */
    public SearchResponseDto(@Json(name="data") List<SearchItemDto> list) {
        Intrinsics.checkNotNullParameter(list, "data");
        this.data = list;
    }

    public final SearchResponseDto copy(@Json(name="data") List<SearchItemDto> list) {
        Intrinsics.checkNotNullParameter(list, "data");
        return new SearchResponseDto(list);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return !(object instanceof SearchResponseDto) ? false : Intrinsics.areEqual(this.data, ((SearchResponseDto)object).data);
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "SearchResponseDto(data=" + this.data + ")";
    }
}
