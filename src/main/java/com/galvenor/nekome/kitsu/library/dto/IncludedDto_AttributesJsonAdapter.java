/*
 * Converts between IncludedDto.Attributes and its JSON object. fromJson dispatches each key by its
 * position in options to one of seven adapters obtained from Moshi and keeps each value in a local
 * until the object closes; unknown keys are skipped. slug, canonicalTitle, titles, subtype and
 * status reject JSON null on the spot and are checked for presence after the loop. The dates,
 * posterImage and the two counts accept both null and absence. toJson passes all ten fields, null
 * or not, to their adapters in option order.
 */
package com.galvenor.nekome.kitsu.library.dto;

import java.io.IOException;
import com.galvenor.nekome.core.flags.SeriesStatus;
import com.galvenor.nekome.core.flags.Subtype;
import com.galvenor.nekome.core.models.ImageModel;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Type;
import java.util.Map;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class IncludedDto_AttributesJsonAdapter extends JsonAdapter {
    /**
     * This boxed Integer adapter serves both chapterCount and episodeCount, so a null count is
     * read and written without failing.
     */
    public final JsonAdapter<Integer> chapterCountAdapter;
    public final JsonAdapter<ImageModel> postImageAdapter;
    /**
     * Indices 0 to 9 follow this order and must match the switch cases in fromJson.
     */
    public final JsonReader.Options options = JsonReader.Options.of("slug", "canonicalTitle", "titles", "startDate", "endDate", "subtype", "status", "posterImage", "chapterCount", "episodeCount");
    /**
     * This one String adapter serves both slug and canonicalTitle. The non-null rule for both
     * comes from the checks in fromJson, not from the adapter.
     */
    public final JsonAdapter<String> slugAdapter;
    /**
     * Used for both startDate and endDate, neither of which is null-checked.
     */
    public final JsonAdapter<String> startDateAdapter;
    public final JsonAdapter<SeriesStatus> statusAdapter;
    public final JsonAdapter<Subtype> subtypeAdapter;
    public final JsonAdapter<Map<String, String>> titlesAdapter;

    public IncludedDto_AttributesJsonAdapter(Moshi moshi) {
        super();
        this.slugAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "slug");
        // The parameterized type Map<String, String> lets Moshi return a map adapter that reads
        // both keys and values as strings.
        this.titlesAdapter = moshi.adapter(Types.newParameterizedType(Map.class, new Type[]{String.class, String.class}), EmptySet.INSTANCE, "titles");
        this.startDateAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "startDate");
        this.subtypeAdapter = moshi.adapter(Subtype.class, EmptySet.INSTANCE, "subtype");
        this.statusAdapter = moshi.adapter(SeriesStatus.class, EmptySet.INSTANCE, "status");
        this.postImageAdapter = moshi.adapter(ImageModel.class, EmptySet.INSTANCE, "posterImage");
        this.chapterCountAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "chapterCount");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        String slug = null;
        String canonicalTitle = null;
        Map<String, String> titles = null;
        String startDate = null;
        String endDate = null;
        Subtype subtype = null;
        SeriesStatus seriesStatus = null;
        ImageModel imageModel = null;
        Integer chapterCount = null;
        Integer episodeCount = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            switch (selectName) {
                // Both the name and the value of an unknown key are consumed, so the reader stays
                // positioned at the next key.
                case -1:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    slug = this.slugAdapter.fromJson(jsonReader);
                    if (slug != null) {
                        break;
                    }
                    throw Util.unexpectedNull("slug", "slug", jsonReader);
                case 1:
                    // canonicalTitle goes through the same String adapter as slug but gets its own
                    // null check and error name.
                    canonicalTitle = this.slugAdapter.fromJson(jsonReader);
                    if (canonicalTitle != null) {
                        break;
                    }
                    throw Util.unexpectedNull("canonicalTitle", "canonicalTitle", jsonReader);
                case 2:
                    titles = this.titlesAdapter.fromJson(jsonReader);
                    if (titles != null) {
                        break;
                    }
                    throw Util.unexpectedNull("titles", "titles", jsonReader);
                case 3:
                    // A JSON null simply leaves startDate null, and endDate below behaves the same
                    // way.
                    startDate = this.startDateAdapter.fromJson(jsonReader);
                    break;
                case 4:
                    endDate = this.startDateAdapter.fromJson(jsonReader);
                    break;
                case 5:
                    subtype = this.subtypeAdapter.fromJson(jsonReader);
                    if (subtype != null) {
                        break;
                    }
                    throw Util.unexpectedNull("subtype", "subtype", jsonReader);
                case 6:
                    seriesStatus = this.statusAdapter.fromJson(jsonReader);
                    if (seriesStatus != null) {
                        break;
                    }
                    throw Util.unexpectedNull("status", "status", jsonReader);
                case 7:
                    // posterImage is optional, so a null or absent image is passed to the
                    // constructor as null.
                    imageModel = this.postImageAdapter.fromJson(jsonReader);
                    break;
                case 8:
                    chapterCount = this.chapterCountAdapter.fromJson(jsonReader);
                    break;
                case 9:
                    episodeCount = this.chapterCountAdapter.fromJson(jsonReader);
                    break;
                // With ten options, selectName returns only -1 or 0 to 9, so this branch does
                // nothing.
                default:
                    break;
            }
        }
        jsonReader.endObject();
        // The required fields are checked in the order slug, canonicalTitle, titles, subtype,
        // status, and the first missing one is reported. For example, an object holding only
        // "slug" fails on canonicalTitle.
        if (slug == null) {
            throw Util.missingProperty("slug", "slug", jsonReader);
        }
        if (canonicalTitle == null) {
            throw Util.missingProperty("canonicalTitle", "canonicalTitle", jsonReader);
        }
        if (titles == null) {
            throw Util.missingProperty("titles", "titles", jsonReader);
        } else if (subtype == null) {
            throw Util.missingProperty("subtype", "subtype", jsonReader);
        } else if (seriesStatus != null) {
            // The optional fields are passed exactly as read, which may be null.
            return new IncludedDto.Attributes(slug, canonicalTitle, titles, startDate, endDate, subtype, seriesStatus, imageModel, chapterCount, episodeCount);
        } else {
            throw Util.missingProperty("status", "status", jsonReader);
        }
    }

    @Override
    public final String toString() {
        // The capacity of 44 is the exact length: 21 for the prefix, 22 for the type name and 1
        // for the parenthesis.
        StringBuilder stringBuilder = new StringBuilder(44);
        stringBuilder.append("GeneratedJsonAdapter(");
        stringBuilder.append("IncludedDto.Attributes");
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj != null) {
            jsonWriter.beginObject();
            jsonWriter.name("slug");
            this.slugAdapter.toJson(jsonWriter, ((IncludedDto.Attributes) obj).slug);
            jsonWriter.name("canonicalTitle");
            this.slugAdapter.toJson(jsonWriter, ((IncludedDto.Attributes) obj).canonicalTitle);
            jsonWriter.name("titles");
            this.titlesAdapter.toJson(jsonWriter, ((IncludedDto.Attributes) obj).titles);
            jsonWriter.name("startDate");
            this.startDateAdapter.toJson(jsonWriter, ((IncludedDto.Attributes) obj).startDate);
            jsonWriter.name("endDate");
            this.startDateAdapter.toJson(jsonWriter, ((IncludedDto.Attributes) obj).endDate);
            jsonWriter.name("subtype");
            this.subtypeAdapter.toJson(jsonWriter, ((IncludedDto.Attributes) obj).subtype);
            jsonWriter.name("status");
            this.statusAdapter.toJson(jsonWriter, ((IncludedDto.Attributes) obj).status);
            jsonWriter.name("posterImage");
            this.postImageAdapter.toJson(jsonWriter, ((IncludedDto.Attributes) obj).posterImage);
            jsonWriter.name("chapterCount");
            this.chapterCountAdapter.toJson(jsonWriter, ((IncludedDto.Attributes) obj).chapterCount);
            jsonWriter.name("episodeCount");
            this.chapterCountAdapter.toJson(jsonWriter, ((IncludedDto.Attributes) obj).episodeCount);
            jsonWriter.endObject();
            return;
        }
        // Null is rejected rather than written. Wrapping the adapter with nullSafe() is needed to
        // write null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
