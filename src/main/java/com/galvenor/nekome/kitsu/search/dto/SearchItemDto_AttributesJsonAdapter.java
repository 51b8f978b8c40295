/*
 * Moshi adapter that maps the nested attributes object of a search hit to SearchItemDto.Attributes
 * and back. Its read loop matches each name against a fixed table and gives the value to that
 * field's adapter. Required fields are checked only after the object closes. synopsis and
 * canonicalTitle share one String adapter, titles uses a Map<String, String> adapter, and
 * posterImage is the only field that may be absent or null.
 */
package com.galvenor.nekome.kitsu.search.dto;

import java.io.IOException;
import com.galvenor.nekome.core.flags.Subtype;
import com.galvenor.nekome.core.models.ImageModel;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.util.Map;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class SearchItemDto_AttributesJsonAdapter extends JsonAdapter<SearchItemDto.Attributes> {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Map<String, String>> titlesAdapter;
    public final JsonAdapter<Subtype> subtypeAdapter;
    public final JsonAdapter<ImageModel> posterImageAdapter;

    public SearchItemDto_AttributesJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The index order is synopsis 0, titles 1, canonicalTitle 2, subtype 3, posterImage 4,
        // matching the switch cases in fromJson. Reordering one without the other sends values to
        // the wrong field.
        this.options = JsonReader.Options.of(new String[]{"synopsis", "titles", "canonicalTitle", "subtype", "posterImage"});
        // One String adapter serves both synopsis and canonicalTitle.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "synopsis");
        // Types.newParameterizedType builds the Map<String, String> type. Moshi then returns an
        // adapter for a JSON object whose values are strings.
        this.titlesAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, String.class), EmptySet.INSTANCE, "titles");
        this.subtypeAdapter = moshi.adapter(Subtype.class, EmptySet.INSTANCE, "subtype");
        this.posterImageAdapter = moshi.adapter(ImageModel.class, EmptySet.INSTANCE, "posterImage");
    }

    @Override
    public SearchItemDto.Attributes fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String synopsis = null;
        Map<String, String> titles = null;
        String canonicalTitle = null;
        Subtype subtype = null;
        // Stays null when the key is absent. Unlike the other locals, that is not treated as an
        // error.
        ImageModel posterImage = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1: {
                    // Unknown name: skip it together with its value
                    reader.skipName();
                    reader.skipValue();
                    break;
                }
                case 0: {
                    synopsis = this.stringAdapter.fromJson(reader);
                    if (synopsis == null) {
                        throw Util.unexpectedNull("synopsis", "synopsis", reader);
                    }
                    break;
                }
                case 1: {
                    // An empty titles object yields an empty map, which passes this check. Only a
                    // JSON null fails.
                    titles = this.titlesAdapter.fromJson(reader);
                    if (titles == null) {
                        throw Util.unexpectedNull("titles", "titles", reader);
                    }
                    break;
                }
                case 2: {
                    canonicalTitle = this.stringAdapter.fromJson(reader);
                    if (canonicalTitle == null) {
                        throw Util.unexpectedNull("canonicalTitle", "canonicalTitle", reader);
                    }
                    break;
                }
                case 3: {
                    subtype = this.subtypeAdapter.fromJson(reader);
                    if (subtype == null) {
                        throw Util.unexpectedNull("subtype", "subtype", reader);
                    }
                    break;
                }
                case 4: {
                    // The poster image is optional, so null is accepted here
                    posterImage = this.posterImageAdapter.fromJson(reader);
                }
            }
        }
        // posterImage is not checked after the loop, so the result may carry a null poster. If the
        // key appears twice, the later value wins, even when it is null.
        reader.endObject();
        if (synopsis == null) {
            throw Util.missingProperty("synopsis", "synopsis", reader);
        }
        if (titles == null) {
            throw Util.missingProperty("titles", "titles", reader);
        }
        if (canonicalTitle == null) {
            throw Util.missingProperty("canonicalTitle", "canonicalTitle", reader);
        }
        if (subtype == null) {
            throw Util.missingProperty("subtype", "subtype", reader);
        }
        return new SearchItemDto.Attributes(synopsis, titles, canonicalTitle, subtype, posterImage);
    }

    @Override
    public void toJson(JsonWriter writer, SearchItemDto.Attributes value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("synopsis");
        this.stringAdapter.toJson(writer, value_.synopsis);
        writer.name("titles");
        this.titlesAdapter.toJson(writer, value_.titles);
        writer.name("canonicalTitle");
        this.stringAdapter.toJson(writer, value_.canonicalTitle);
        writer.name("subtype");
        this.subtypeAdapter.toJson(writer, value_.subtype);
        // The posterImage key is always written, and null is handed to its adapter when there is
        // no poster. The output for that case therefore depends on how that adapter writes null.
        writer.name("posterImage");
        this.posterImageAdapter.toJson(writer, value_.posterImage);
        writer.endObject();
    }

    @Override
    public String toString() {
        // 46 is the exact length of the text: 21 for the prefix and opening parenthesis, 24 for
        // the class label and 1 for the closing parenthesis.
        StringBuilder stringBuilder = new StringBuilder(46);
        stringBuilder.append("GeneratedJsonAdapter(SearchItemDto.Attributes)");
        return stringBuilder.toString();
    }
}
