/*
 * Converts TrendingItemDto to and from JSON with Moshi, delegating each field to an adapter looked
 * up once in the constructor. Reading walks the object's keys against a fixed option list and
 * stores each value in a nullable local. Only after the object closes does it check that id, type
 * and attributes all arrived, and then it calls the constructor. Writing emits the three keys in a
 * fixed order. Apart from these adapters and the options, the instance keeps no state between
 * calls.
 */
package com.galvenor.nekome.kitsu.trending.dto;

import com.galvenor.nekome.core.flags.SeriesType;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import app.compose.layout.LayoutUtilsKt;

public final class TrendingItemDtoJsonAdapter extends JsonAdapter {

    /**
     * The key order here fixes the indexes selectName returns: 0 for id, 1 for type, 2 for
     * attributes, and -1 for any other key.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "type", "attributes");
    public final JsonAdapter<Integer> idAdapter;
    public final JsonAdapter<SeriesType> typeAdapter;
    public final JsonAdapter<TrendingItemDto.Attributes> attributesAdapter;

    public TrendingItemDtoJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Integer.TYPE asks for the primitive int adapter, and no qualifier annotations are
        // passed, so the plain adapter for each type is used.
        idAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
        typeAdapter = moshi.adapter(SeriesType.class, EmptySet.INSTANCE, "type");
        attributesAdapter = moshi.adapter(TrendingItemDto.Attributes.class, EmptySet.INSTANCE, "attributes");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        // The locals start as null to tell a key that never appeared from one that was read.
        Integer id = null;
        SeriesType type = null;
        TrendingItemDto.Attributes attributes = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // Unknown keys and their values are skipped, so extra fields in the payload are
                // ignored.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = (Integer) idAdapter.fromJson(reader);
                    // A key present with a JSON null fails at once, while an absent key is only
                    // caught after endObject.
                    if (id == null)
                        throw Util.unexpectedNull("id", "id", reader);
                    break;
                case 1:
                    type = (SeriesType) typeAdapter.fromJson(reader);
                    if (type == null)
                        throw Util.unexpectedNull("type", "type", reader);
                    break;
                case 2:
                    attributes = (TrendingItemDto.Attributes) attributesAdapter.fromJson(reader);
                    if (attributes == null)
                        throw Util.unexpectedNull("attributes", "attributes", reader);
                    break;
                default:
                    break;
            }
        }

        reader.endObject();

        // A repeated key overwrites the earlier value, so only the last one seen is checked here.
        if (id == null)
            throw Util.missingProperty("id", "id", reader);

        int idValue = id.intValue();

        if (type == null)
            throw Util.missingProperty("type", "type", reader);

        if (attributes == null)
            throw Util.missingProperty("attributes", "attributes", reader);

        return new TrendingItemDto(idValue, type, attributes);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        TrendingItemDto dto = (TrendingItemDto) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is refused with a message pointing to nullSafe instead of being written as
        // JSON null.
        if (dto == null)
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");

        writer.beginObject();
        writer.name("id");
        idAdapter.toJson(writer, Integer.valueOf(dto.id));
        writer.name("type");
        typeAdapter.toJson(writer, dto.type);
        writer.name("attributes");
        attributesAdapter.toJson(writer, dto.attributes);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 37 is the character length of the label string that follows.
        return LayoutUtilsKt.buildCheckedString(37, "GeneratedJsonAdapter(TrendingItemDto)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
