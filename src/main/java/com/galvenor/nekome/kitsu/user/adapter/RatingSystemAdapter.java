/*
 * Moshi adapter between Kitsu's rating system strings and RatingSystem.
 */
package com.galvenor.nekome.kitsu.user.adapter;

import com.galvenor.nekome.core.flags.RatingSystem;
import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.ToJson;

public final class RatingSystemAdapter {
    @FromJson
    public RatingSystem fromJson(String ratingSystem) {
        return switch (ratingSystem) {
            case "simple" -> RatingSystem.Simple;
            case "regular" -> RatingSystem.Regular;
            case "advanced" -> RatingSystem.Advanced;
            // An unknown value throws, which fails the parse of the whole user response.
            default -> throw new JsonDataException("Unknown rating system " + ratingSystem);
        };
    }

    @ToJson
    public String toJson(RatingSystem ratingSystem) {
        // Each constant lowercases to the string fromJson reads it from, such as Advanced to
        // advanced, so a value survives a round trip.
        return ratingSystem.name().toLowerCase();
    }
}
