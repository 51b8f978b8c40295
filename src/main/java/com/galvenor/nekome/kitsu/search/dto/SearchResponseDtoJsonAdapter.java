/*
 * Moshi adapter that reads and writes the top-level search response object. Only the data key is
 * recognised, and any other key is skipped. Its value is decoded by a List<SearchItemDto> adapter
 * from Moshi, which applies the item adapter to each element.
 */
package com.galvenor.nekome.kitsu.search.dto;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.util.List;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class SearchResponseDtoJsonAdapter extends JsonAdapter<SearchResponseDto> {
    public final JsonReader.Options options;
    public final JsonAdapter<List<SearchItemDto>> dataAdapter;

    public SearchResponseDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of(new String[]{"data"});
        // Types.newParameterizedType supplies the element type, so Moshi can build a list adapter
        // around the SearchItemDto adapter.
        this.dataAdapter = moshi.adapter(Types.newParameterizedType(List.class, SearchItemDto.class), EmptySet.INSTANCE, "data");
    }

    @Override
    public SearchResponseDto fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<SearchItemDto> data_ = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1: {
                    // Unknown name: skip it together with its value
                    reader.skipName();
                    reader.skipValue();
                    break;
                }
                case 0: {
                    data_ = this.dataAdapter.fromJson(reader);
                    // An explicit null for data fails here. An empty array becomes an empty list
                    // and is accepted.
                    if (data_ == null) throw Util.unexpectedNull("data_", "data", reader);
                }
            }
        }
        reader.endObject();
        // Reached after the object is closed. If data_ is still null, the key never appeared, and
        // it is reported as a missing property.
        if (data_ != null) return new SearchResponseDto(data_);
        throw Util.missingProperty("data_", "data", reader);
    }

    @Override
    public void toJson(JsonWriter writer, SearchResponseDto value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("data");
        this.dataAdapter.toJson(writer, value_.data);
        writer.endObject();
    }

    @Override
    public String toString() {
        // 39 is the exact length of the text: 21 for the prefix, 17 for the class name and 1 for
        // the closing parenthesis.
        StringBuilder stringBuilder = new StringBuilder(39);
        stringBuilder.append("GeneratedJsonAdapter(SearchResponseDto)");
        return stringBuilder.toString();
    }
}
