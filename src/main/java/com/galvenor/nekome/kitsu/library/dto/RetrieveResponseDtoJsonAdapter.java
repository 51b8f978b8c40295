/*
 * Converts between RetrieveResponseDto and a JSON object with the keys "data", "included" and
 * "links". fromJson sends "data" and "included" to list adapters built from parameterized List
 * types, so Moshi reads each element with the DataDto or IncludedDto adapter. It sends "links" to
 * the Links adapter and skips other keys. data and links must be present and non-null, but
 * included is taken as read, so a missing or null "included" leaves that field null. toJson writes
 * the three keys in the same order.
 */
package com.galvenor.nekome.kitsu.library.dto;

import java.io.IOException;
import com.galvenor.nekome.kitsu.api.intermediaries.Links;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class RetrieveResponseDtoJsonAdapter extends JsonAdapter {
    public final JsonAdapter<List<DataDto>> dataAdapter;
    public final JsonAdapter<List<IncludedDto>> includedAdapter;
    public final JsonAdapter<Links> linksAdapter;
    /**
     * Indices 0, 1 and 2 match data, included and links in the branches of fromJson.
     */
    public final JsonReader.Options options = JsonReader.Options.of("data", "included", "links");

    public RetrieveResponseDtoJsonAdapter(Moshi moshi) {
        super();
        // The parameterized type List<DataDto> makes Moshi build a list adapter that reads each
        // element with the DataDto adapter.
        this.dataAdapter = moshi.adapter(Types.newParameterizedType(List.class, new Type[]{DataDto.class}), EmptySet.INSTANCE, "data");
        this.includedAdapter = moshi.adapter(Types.newParameterizedType(List.class, new Type[]{IncludedDto.class}), EmptySet.INSTANCE, "included");
        this.linksAdapter = moshi.adapter(Links.class, EmptySet.INSTANCE, "links");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        List<DataDto> data = null;
        List<IncludedDto> included = null;
        Links links = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName == 2) {
                            links = this.linksAdapter.fromJson(jsonReader);
                            if (links == null) {
                                throw Util.unexpectedNull("links", "links", jsonReader);
                            }
                        }
                    } else {
                        // included has no null check, so a JSON null stores null, and so does an
                        // absent key.
                        included = this.includedAdapter.fromJson(jsonReader);
                    }
                } else {
                    data = this.dataAdapter.fromJson(jsonReader);
                    if (data == null) {
                        // "data_" is the property name and "data" the JSON key, and Util puts both
                        // into the exception message.
                        throw Util.unexpectedNull("data_", "data", jsonReader);
                    }
                }
            } else {
                // Skipping both the name and the value keeps the reader aligned at the next key.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // data is checked before links, so when both are missing only data is reported.
        if (data == null) {
            throw Util.missingProperty("data_", "data", jsonReader);
        } else if (links != null) {
            return new RetrieveResponseDto(data, included, links);
        } else {
            throw Util.missingProperty("links", "links", jsonReader);
        }
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder(41);
        stringBuilder.append("GeneratedJsonAdapter(");
        stringBuilder.append("RetrieveResponseDto");
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj != null) {
            jsonWriter.beginObject();
            jsonWriter.name("data");
            this.dataAdapter.toJson(jsonWriter, ((RetrieveResponseDto) obj).data);
            jsonWriter.name("included");
            this.includedAdapter.toJson(jsonWriter, ((RetrieveResponseDto) obj).included);
            jsonWriter.name("links");
            this.linksAdapter.toJson(jsonWriter, ((RetrieveResponseDto) obj).links);
            jsonWriter.endObject();
            return;
        }
        // Null is rejected rather than written. Wrapping the adapter with nullSafe() is needed to
        // write null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
