package com.galvenor.nekome.kitsu.trending.dto;

import java.util.List;

import checks.ArgumentChecks;

import jsonbinding.FieldName;
import jsonbinding.JsonModel;

/**
 * Top-level trending response wrapping the list of items. The list must be non-null but may be
 * empty.
 */
@JsonModel(generateAdapter = true)
public final class TrendingResponseDto {

    public final List<TrendingItemDto> data;

    public TrendingResponseDto(@FieldName(name = "data") List<TrendingItemDto> data) {
        ArgumentChecks.checkNotNullParameter(data, "data");
        // The list is stored without copying, so later changes to it change the results of equals
        // and hashCode.
        this.data = data;
    }

    public final TrendingResponseDto copy(@FieldName(name = "data") List<TrendingItemDto> data) {
        ArgumentChecks.checkNotNullParameter(data, "data");

        return new TrendingResponseDto(data);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof TrendingResponseDto))
            return false;

        if (!ArgumentChecks.areEqual(data, ((TrendingResponseDto) other).data)) {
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
