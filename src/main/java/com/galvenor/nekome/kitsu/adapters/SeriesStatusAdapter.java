/*
 * Maps Kitsu's lowercase series status strings to SeriesStatus and back.
 */
package com.galvenor.nekome.kitsu.adapters;

import com.galvenor.nekome.core.flags.SeriesStatus;
import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.ToJson;

public final class SeriesStatusAdapter {
    @FromJson
    public SeriesStatus fromJson(String status) {
        return switch (status) {
            case "current" -> SeriesStatus.Current;
            case "finished" -> SeriesStatus.Finished;
            case "tba" -> SeriesStatus.TBA;
            case "unreleased" -> SeriesStatus.Unreleased;
            case "upcoming" -> SeriesStatus.Upcoming;
            // Matching is exact and case-sensitive, so "Current" or a new Kitsu value fails the
            // whole parse with a JsonDataException.
            default -> throw new JsonDataException("Unknown series status " + status);
        };
    }

    @ToJson
    public String toJson(SeriesStatus status) {
        // Lowercasing the name inverts fromJson for all five constants: TBA gives "tba", Upcoming
        // gives "upcoming".
        return status.name().toLowerCase();
    }
}
