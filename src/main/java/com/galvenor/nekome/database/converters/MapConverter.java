/*
 * Converts a string-to-string map to stored JSON text and back, using one Moshi adapter per
 * converter instance; malformed text fails the read with an UncheckedIOException.
 */
package com.galvenor.nekome.database.converters;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;

/** Stores a map of strings as a JSON object; null stays null. */
public final class MapConverter {
    /**
     * Built from the parameterized Map<String, String> type, so keys and values are read and
     * written as strings; for example {"en":"x"} reads back as a one-entry map.
     */
    public final JsonAdapter<Map<String, String>> adapter = new Moshi.Builder().build().adapter(Types.newParameterizedType(Map.class, String.class, String.class));

    public final Map<String, String> toMap(String json) {
        try {
            return json == null ? null : adapter.fromJson(json);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public final String fromMap(Map<String, String> map) {
        return map == null ? null : adapter.toJson(map);
    }
}
