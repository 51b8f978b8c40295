/*
 * Converts between IncludedDto and a JSON object with the keys "id", "type" and "attributes".
 * fromJson reads each known key's value through the adapter Moshi supplies for that field's type
 * and skips unknown keys. It builds the object only after the closing brace, so the keys may
 * arrive in any order. All three fields are required: a JSON null fails at once with
 * unexpectedNull, and a key never seen fails after the loop with missingProperty. toJson writes
 * the same three keys in that order.
 */
package com.galvenor.nekome.kitsu.library.dto;

import java.io.IOException;
import com.galvenor.nekome.core.flags.SeriesType;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

public final class IncludedDtoJsonAdapter extends JsonAdapter {
    public final JsonAdapter<IncludedDto.Attributes> attributesAdapter;
    public final JsonAdapter<Integer> idAdapter;
    /**
     * Positions 0, 1 and 2 map to id, type and attributes in the branches of fromJson. Reordering
     * this list without updating those branches would send values to the wrong adapter.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "type", "attributes");
    public final JsonAdapter<SeriesType> typeAdapter;

    public IncludedDtoJsonAdapter(Moshi moshi) {
        super();
        // Integer.TYPE is the primitive int class, so Moshi returns its int adapter.
        this.idAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
        this.typeAdapter = moshi.adapter(SeriesType.class, EmptySet.INSTANCE, "type");
        // Moshi resolves this through the @JsonClass annotation on Attributes, which yields
        // IncludedDto_AttributesJsonAdapter.
        this.attributesAdapter = moshi.adapter(IncludedDto.Attributes.class, EmptySet.INSTANCE, "attributes");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        Integer id = null;
        SeriesType seriesType = null;
        IncludedDto.Attributes attributes = null;
        while (jsonReader.hasNext()) {
            // selectName returns the index of the matching name in options, or -1 when the key is
            // not listed.
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName == 2) {
                            // A repeated key overwrites the earlier value, and the same holds for
                            // id and type.
                            attributes = this.attributesAdapter.fromJson(jsonReader);
                            if (attributes == null) {
                                throw Util.unexpectedNull("attributes", "attributes", jsonReader);
                            }
                        }
                    } else {
                        seriesType = this.typeAdapter.fromJson(jsonReader);
                        if (seriesType == null) {
                            throw Util.unexpectedNull("type", "type", jsonReader);
                        }
                    }
                } else {
                    id = this.idAdapter.fromJson(jsonReader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", jsonReader);
                    }
                }
            } else {
                // Skipping both the name and the value keeps the reader aligned at the next key.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // The presence checks run in the order id, type, attributes. When several keys are
        // missing, the error names the first missing one in that order.
        if (id == null) {
            throw Util.missingProperty("id", "id", jsonReader);
        }
        int intValue = id.intValue();
        if (seriesType == null) {
            throw Util.missingProperty("type", "type", jsonReader);
        }
        if (attributes != null) {
            return new IncludedDto(intValue, seriesType, attributes);
        }
        throw Util.missingProperty("attributes", "attributes", jsonReader);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder(33);
        stringBuilder.append("GeneratedJsonAdapter(");
        stringBuilder.append("IncludedDto");
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj != null) {
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // The primitive id is boxed with Integer.valueOf so that it can go through the
            // Integer-typed adapter.
            this.idAdapter.toJson(jsonWriter, Integer.valueOf(((IncludedDto) obj).id));
            jsonWriter.name("type");
            this.typeAdapter.toJson(jsonWriter, ((IncludedDto) obj).type);
            jsonWriter.name("attributes");
            this.attributesAdapter.toJson(jsonWriter, ((IncludedDto) obj).attributes);
            jsonWriter.endObject();
            return;
        }
        // Null is rejected rather than written. Wrapping the adapter with nullSafe() is needed to
        // write null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
