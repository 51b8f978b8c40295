/*
 * Reads and writes TrendingResponseDto with Moshi, handing the "data" array to a
 * List<TrendingItemDto> adapter, which resolves the item adapter from the same Moshi instance.
 * Reading requires the data key to be present and non-null, and any other key is skipped. Writing
 * emits a single data key.
 */
package com.galvenor.nekome.kitsu.trending.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import app.compose.layout.LayoutUtilsKt;

public final class TrendingResponseDtoJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options = JsonReader.Options.of("data");
    public final JsonAdapter<List<TrendingItemDto>> dataAdapter;

    public TrendingResponseDtoJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Types.newParameterizedType builds the List<TrendingItemDto> type, so Moshi returns a
        // list adapter that knows its element type.
        this.dataAdapter = moshi.adapter(Types.newParameterizedType(List.class, TrendingItemDto.class), EmptySet.INSTANCE, "data");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        List<TrendingItemDto> list = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                default:
                    break;
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // If data appears twice, the second list replaces the first.
                    list = (List<TrendingItemDto>) dataAdapter.fromJson(reader);

                    if (list == null) {
                        // The first argument is the property name reported in the error and the
                        // second is the JSON key, so messages name data_ while the payload key is
                        // data.
                        throw Util.unexpectedNull("data_", "data", reader);
                    }
            }
        }

        reader.endObject();
        // Without the data key no response can be built, since the constructor requires a list.
        if (list == null) {
            throw Util.missingProperty("data_", "data", reader);
        }

        return new TrendingResponseDto(list);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        TrendingResponseDto dto = (TrendingResponseDto) value;

        Intrinsics.checkNotNullParameter(writer, "writer");
        if (dto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("data");
        dataAdapter.toJson(writer, dto.data);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 41 is the character length of the label string that follows.
        return LayoutUtilsKt.buildCheckedString(41, "GeneratedJsonAdapter(TrendingResponseDto)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
