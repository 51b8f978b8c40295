/*
 * Maps Kitsu's "anime" and "manga" to SeriesType and back; any other string fails parsing with a
 * JsonDataException.
 */
package com.galvenor.nekome.kitsu.adapters;

import com.galvenor.nekome.core.flags.SeriesType;
import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.ToJson;

public final class SeriesTypeAdapter {
    @FromJson
    public SeriesType fromJson(String type) {
        return switch (type) {
            case "anime" -> SeriesType.Anime;
            case "manga" -> SeriesType.Manga;
            default -> throw new JsonDataException("Unknown series type " + type);
        };
    }

    @ToJson
    public String toJson(SeriesType type) {
        // There is no default branch, so adding a SeriesType constant makes this switch expression
        // fail to compile until it gets a case.
        return switch (type) {
            case Anime -> "anime";
            case Manga -> "manga";
        };
    }
}
