/*
 * Holds one entry of a response's "included" list: an integer id, a type value and a nested
 * Attributes record with titles, dates, status, counts and a poster image. Both classes are
 * immutable value holders whose equals, hashCode and toString cover every field. Two instances
 * read from the same JSON therefore compare equal and hash alike. The constructors store their
 * arguments unchecked, so the non-null rules for required fields are enforced only when an
 * instance is built through the JSON adapters. copy builds a fresh instance from the arguments it
 * is given.
 */
package com.galvenor.nekome.kitsu.library.dto;

import com.galvenor.nekome.core.flags.SeriesStatus;
import com.galvenor.nekome.core.flags.SeriesType;
import com.galvenor.nekome.core.flags.Subtype;
import com.galvenor.nekome.core.models.ImageModel;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

import app.compose.layout.LayoutUtilsKt;

/**
 * The annotation makes Moshi use a dedicated adapter class instead of reflection.
 * IncludedDtoJsonAdapter reads "id", "type" and "attributes" and passes them to the constructor.
 */
@JsonClass(generateAdapter = true)
public final class IncludedDto {
    public final Attributes attributes;
    public final int id;
    /**
     * Compared by reference in equals. It is never null when the adapter builds the object, but a
     * direct constructor call can leave it null.
     */
    public final SeriesType type;

    /**
     * Built by IncludedDto_AttributesJsonAdapter. That adapter requires slug, canonicalTitle,
     * titles, subtype and status to be present and non-null. The two dates, posterImage and both
     * counts may be absent or null.
     */
    @JsonClass(generateAdapter = true)
    public static final class Attributes {
        /**
         * Boxed so that a missing count stays null instead of becoming 0. episodeCount follows the
         * same rule.
         */
        public final Integer chapterCount;
        public final String canonicalTitle;
        public final Integer episodeCount;
        public final String endDate;
        public final ImageModel posterImage;
        public final String slug;
        public final String startDate;
        public final SeriesStatus status;
        /**
         * Holds the "titles" JSON object with string keys and string values. The map is stored as
         * given.
         */
        public final Map<String, String> titles;
        public final Subtype subtype;

        /**
         * Assigns each argument as it arrives with no validation. hashCode expects slug,
         * canonicalTitle, titles, subtype and status to be non-null, which only the adapter
         * guarantees.
         */
        public Attributes(@Json(name = "slug") String slug, @Json(name = "canonicalTitle") String canonicalTitle, @Json(name = "titles") Map<String, String> titles, @Json(name = "startDate") String startDate, @Json(name = "endDate") String endDate, @Json(name = "subtype") Subtype subtype, @Json(name = "status") SeriesStatus status, @Json(name = "posterImage") ImageModel posterImage, @Json(name = "chapterCount") Integer chapterCount, @Json(name = "episodeCount") Integer episodeCount) {
            this.slug = slug;
            this.canonicalTitle = canonicalTitle;
            this.titles = titles;
            this.startDate = startDate;
            this.endDate = endDate;
            this.subtype = subtype;
            this.status = status;
            this.posterImage = posterImage;
            this.chapterCount = chapterCount;
            this.episodeCount = episodeCount;
        }

        /**
         * Every field must be passed explicitly. The result is a new Attributes, and this instance
         * is left unchanged.
         */
        public final Attributes copy(@Json(name = "slug") String slug, @Json(name = "canonicalTitle") String canonicalTitle, @Json(name = "titles") Map<String, String> titles, @Json(name = "startDate") String startDate, @Json(name = "endDate") String endDate, @Json(name = "subtype") Subtype subtype, @Json(name = "status") SeriesStatus status, @Json(name = "posterImage") ImageModel posterImage, @Json(name = "chapterCount") Integer chapterCount, @Json(name = "episodeCount") Integer episodeCount) {
            return new Attributes(slug, canonicalTitle, titles, startDate, endDate, subtype, status, posterImage, chapterCount, episodeCount);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Attributes)) {
                return false;
            }
            Attributes attributes = (Attributes) obj;
            if (!Intrinsics.areEqual(this.slug, attributes.slug)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.canonicalTitle, attributes.canonicalTitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.titles, attributes.titles)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.startDate, attributes.startDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.endDate, attributes.endDate)) {
                return false;
            }
            // subtype and status are compared by reference with !=, not with equals.
            if (this.subtype != attributes.subtype) {
                return false;
            }
            if (this.status != attributes.status) {
                return false;
            }
            if (!Intrinsics.areEqual(this.posterImage, attributes.posterImage)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.chapterCount, attributes.chapterCount)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.episodeCount, attributes.episodeCount)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Each step adds a field's hash to the running value and multiplies by 31. The
            // nullable fields (dates, posterImage and the counts) add 0 when they are null.
            int hashCode = this.slug.hashCode() * 31;
            // hashString receives the title, the running value and the multiplier 31. Its result
            // becomes the running value to which the hash of titles is added.
            int hashCode2 = LayoutUtilsKt.hashString(this.canonicalTitle, hashCode, 31);
            int hashCode3 = (this.titles.hashCode() + hashCode2) * 31;
            String startDate = this.startDate;
            int hashCode4 = (hashCode3 + (startDate == null ? 0 : startDate.hashCode())) * 31;
            String endDate = this.endDate;
            int hashCode5 = (hashCode4 + (endDate == null ? 0 : endDate.hashCode())) * 31;
            int hashCode6 = (this.subtype.hashCode() + hashCode5) * 31;
            int hashCode7 = (this.status.hashCode() + hashCode6) * 31;
            ImageModel posterImage = this.posterImage;
            int hashCode8 = (hashCode7 + (posterImage == null ? 0 : posterImage.hashCode())) * 31;
            Integer chapterCount = this.chapterCount;
            int hashCode9 = (hashCode8 + (chapterCount == null ? 0 : chapterCount.hashCode())) * 31;
            Integer episodeCount = this.episodeCount;
            // The last field is added without a final multiplication by 31, and int overflow wraps
            // silently throughout.
            return hashCode9 + (episodeCount != null ? episodeCount.hashCode() : 0);
        }

        @Override
        public final String toString() {
            // Prints the fields in constructor order, and a null field prints as "null".
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Attributes(slug=");
            stringBuilder.append(this.slug);
            stringBuilder.append(", canonicalTitle=");
            stringBuilder.append(this.canonicalTitle);
            stringBuilder.append(", titles=");
            stringBuilder.append(this.titles);
            stringBuilder.append(", startDate=");
            stringBuilder.append(this.startDate);
            stringBuilder.append(", endDate=");
            stringBuilder.append(this.endDate);
            stringBuilder.append(", subtype=");
            stringBuilder.append(this.subtype);
            stringBuilder.append(", status=");
            stringBuilder.append(this.status);
            stringBuilder.append(", posterImage=");
            stringBuilder.append(this.posterImage);
            stringBuilder.append(", chapterCount=");
            stringBuilder.append(this.chapterCount);
            stringBuilder.append(", episodeCount=");
            stringBuilder.append(this.episodeCount);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }
    }

    /**
     * Takes all three values explicitly. The Attributes object passed in is stored as is, not
     * rebuilt.
     */
    public final IncludedDto copy(@Json(name = "id") int id, @Json(name = "type") SeriesType seriesType, @Json(name = "attributes") Attributes attributes) {
        return new IncludedDto(id, seriesType, attributes);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IncludedDto)) {
            return false;
        }
        IncludedDto includedDto = (IncludedDto) obj;
        // id is compared as a primitive, and type by reference. Only attributes goes through a
        // null-tolerant equals.
        if (this.id != includedDto.id) {
            return false;
        }
        if (this.type != includedDto.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attributes, includedDto.attributes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Worked example: with id 2, type hash t and attributes hash a, the result is (62 + t) *
        // 31 + a. Both type and attributes must be non-null here.
        return (((this.id * 31) + this.type.hashCode()) * 31) + this.attributes.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("IncludedDto(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", type=");
        stringBuilder.append(this.type);
        stringBuilder.append(", attributes=");
        stringBuilder.append(this.attributes);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    public IncludedDto(@Json(name = "id") int id, @Json(name = "type") SeriesType seriesType, @Json(name = "attributes") Attributes attributes) {
        this.id = id;
        this.type = seriesType;
        this.attributes = attributes;
    }
}
