/*
 * Wraps the top-level trending payload, whose "data" key holds the list of TrendingItemDto
 * entries. The constructor and copy reject a null list, but an empty list is allowed. equals and
 * hashCode defer to the list, so two responses match when their lists hold equal items in the same
 * order.
 */
package com.galvenor.nekome.kitsu.trending.dto;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class TrendingResponseDto {

    public final List<TrendingItemDto> data;

    public TrendingResponseDto(@Json(name = "data") List<TrendingItemDto> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    public final TrendingResponseDto copy(@Json(name = "data") List<TrendingItemDto> data) {
        Intrinsics.checkNotNullParameter(data, "data");

        return new TrendingResponseDto(data);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof TrendingResponseDto))
            return false;

        if (!Intrinsics.areEqual(data, ((TrendingResponseDto) other).data)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return data.hashCode();
    }

    @Override
    public final String toString() {
        return "TrendingResponseDto(data=" + data + ")";
    }
}
