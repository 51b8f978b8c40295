/*
 * Moshi adapter that turns Kitsu's library status strings into UserSeriesStatus and back.
 */
package com.galvenor.nekome.kitsu.library.adapter;

import com.galvenor.nekome.core.flags.UserSeriesStatus;
import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.ToJson;

public final class UserSeriesStatusAdapter {
    @FromJson
    public UserSeriesStatus fromJson(String status) {
        return switch (status) {
            case "current" -> UserSeriesStatus.Current;
            case "completed" -> UserSeriesStatus.Completed;
            case "planned" -> UserSeriesStatus.Planned;
            case "on_hold" -> UserSeriesStatus.OnHold;
            case "dropped" -> UserSeriesStatus.Dropped;
            // Any other string, including one cased differently, throws and fails the parse of the
            // whole response instead of falling back to a default.
            default -> throw new JsonDataException("Unknown library status " + status);
        };
    }

    @ToJson
    public String toJson(UserSeriesStatus status) {
        // OnHold is special-cased because its lowercased name, onhold, is not Kitsu's on_hold.
        // Each other constant lowercases to the exact string fromJson accepts, such as Planned to
        // planned.
        return status == UserSeriesStatus.OnHold ? "on_hold" : status.name().toLowerCase();
    }
}
