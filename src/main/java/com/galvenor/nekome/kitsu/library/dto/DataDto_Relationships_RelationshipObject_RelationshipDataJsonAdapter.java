/*
 * Converts between RelationshipData and a JSON object whose only recognised key is "id". fromJson
 * reads each key in turn and passes the "id" value to the int adapter that Moshi supplies. It
 * skips every other key, and it fails when "id" is null or never appears. toJson writes the single
 * "id" field back through the same adapter, so reading and writing share one encoding.
 */
package com.galvenor.nekome.kitsu.library.dto;

import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

public final class DataDto_Relationships_RelationshipObject_RelationshipDataJsonAdapter extends JsonAdapter {
    /**
     * selectName returns 0 for "id" and -1 for any other key, and the branches in fromJson depend
     * on that numbering.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id");
    public final JsonAdapter<Integer> idAdapter;

    public DataDto_Relationships_RelationshipObject_RelationshipDataJsonAdapter(Moshi moshi) {
        super();
        this.idAdapter = moshi.adapter(int.class, EmptySet.INSTANCE, "id");
    }

    @Override
    public final String toString() {
        // The capacity of 79 is the exact output length: 21 characters of prefix, 57 of type path
        // and one closing parenthesis.
        StringBuilder stringBuilder = new StringBuilder(79);
        stringBuilder.append("GeneratedJsonAdapter(");
        stringBuilder.append("DataDto.Relationships.RelationshipObject.RelationshipData");
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        Integer id = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName == 0) {
                    // The value is reassigned on every hit, so if "id" appears twice the last
                    // value wins.
                    id = this.idAdapter.fromJson(jsonReader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", jsonReader);
                    }
                }
            } else {
                // Both the name and the value of an unknown key must be consumed, so that the next
                // hasNext call starts at the following key.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        if (id != null) {
            return new DataDto.Relationships.RelationshipObject.RelationshipData(id.intValue());
        }
        // This is reached only when no "id" key was seen. Util.missingProperty builds a
        // JsonDataException that carries the reader's current path.
        throw Util.missingProperty("id", "id", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj != null) {
            jsonWriter.beginObject();
            jsonWriter.name("id");
            this.idAdapter.toJson(jsonWriter, Integer.valueOf(((DataDto.Relationships.RelationshipObject.RelationshipData) obj).id));
            jsonWriter.endObject();
            return;
        }
        // Null is rejected rather than written. A caller that needs to write null must wrap this
        // adapter with nullSafe(), as the message says.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
