/*
 * Moshi adapter that turns a JSON object into a SearchItemDto and back. The constructor builds the
 * name table and gets one adapter per field from Moshi. fromJson walks the object's names, hands
 * each known one to its field adapter, and builds the DTO only after the object is closed and all
 * three values have been seen. toJson writes the three fields in a fixed order.
 */
package com.galvenor.nekome.kitsu.search.dto;

import java.io.IOException;
import com.galvenor.nekome.core.flags.SeriesType;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

public final class SearchItemDtoJsonAdapter extends JsonAdapter<SearchItemDto> {
    /**
     * selectName returns the index of a name in this table. The order id, type, attributes must
     * therefore match the case numbers in fromJson.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<Integer> idAdapter;
    public final JsonAdapter<SeriesType> typeAdapter;
    public final JsonAdapter<SearchItemDto.Attributes> attributesAdapter;

    public SearchItemDtoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of(new String[]{"id", "type", "attributes"});
        // Requested for primitive int, so the id is read as a JSON number.
        this.idAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
        this.typeAdapter = moshi.adapter(SeriesType.class, EmptySet.INSTANCE, "type");
        this.attributesAdapter = moshi.adapter(SearchItemDto.Attributes.class, EmptySet.INSTANCE, "attributes");
    }

    @Override
    public SearchItemDto fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer id = null;
        SeriesType type = null;
        SearchItemDto.Attributes attributes = null;
        while (reader.hasNext()) {
            // Keys may arrive in any order. A key that repeats overwrites the earlier value.
            switch (reader.selectName(this.options)) {
                case -1: {
                    // Unknown name: skip it together with its value
                    reader.skipName();
                    reader.skipValue();
                    break;
                }
                case 0: {
                    id = this.idAdapter.fromJson(reader);
                    if (id == null) {
                        // A key present with an explicit JSON null fails here. An absent key is
                        // reported after the loop by missingProperty instead.
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                }
                case 1: {
                    type = this.typeAdapter.fromJson(reader);
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader);
                    }
                    break;
                }
                case 2: {
                    attributes = this.attributesAdapter.fromJson(reader);
                    if (attributes == null) {
                        throw Util.unexpectedNull("attributes", "attributes", reader);
                    }
                }
            }
        }
        reader.endObject();
        // These checks run only after endObject, so the whole object has been consumed. The first
        // absent field, in the order id, type, attributes, is the one reported.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        if (type == null) {
            throw Util.missingProperty("type", "type", reader);
        }
        if (attributes == null) {
            throw Util.missingProperty("attributes", "attributes", reader);
        }
        return new SearchItemDto(id.intValue(), type, attributes);
    }

    @Override
    public void toJson(JsonWriter writer, SearchItemDto value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        this.idAdapter.toJson(writer, value_.id);
        writer.name("type");
        this.typeAdapter.toJson(writer, value_.type);
        writer.name("attributes");
        this.attributesAdapter.toJson(writer, value_.attributes);
        writer.endObject();
    }

    @Override
    public String toString() {
        // 35 is the exact length of the text: 21 for the prefix with its parenthesis, 13 for the
        // class name and 1 for the closing parenthesis.
        StringBuilder stringBuilder = new StringBuilder(35);
        stringBuilder.append("GeneratedJsonAdapter(SearchItemDto)");
        return stringBuilder.toString();
    }
}
