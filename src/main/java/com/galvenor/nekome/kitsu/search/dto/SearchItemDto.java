/*
 * Immutable value types for one search hit: an integer id, a series type, and a nested Attributes
 * record with a synopsis, a titles map, a canonical title, a subtype and an optional poster image.
 * Both classes carry @JsonClass(generateAdapter = true), so Moshi pairs them with the generated
 * adapters, which call these constructors once all fields are read. Every reference field except
 * posterImage is rejected when null. equals, hashCode and toString cover all fields, so instances
 * compare by value.
 */
package com.galvenor.nekome.kitsu.search.dto;

import com.galvenor.nekome.core.flags.SeriesType;
import com.galvenor.nekome.core.flags.Subtype;
import com.galvenor.nekome.core.models.ImageModel;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class SearchItemDto {
    /**
     * Compared with == in equals and added to hashCode as is.
     */
    public final int id;

    public final SeriesType type;

    public final Attributes attributes;

    public SearchItemDto(@Json(name="id") int id, @Json(name="type") SeriesType type, @Json(name="attributes") Attributes attributes) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        this.id = id;
        this.type = type;
        this.attributes = attributes;
    }

    /**
     * Every argument must be passed. The values are null-checked here and again by the constructor
     * before a new instance is returned.
     */
    public final SearchItemDto copy(@Json(name="id") int id, @Json(name="type") SeriesType type, @Json(name="attributes") Attributes attributes) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        return new SearchItemDto(id, type, attributes);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SearchItemDto)) {
            return false;
        }
        SearchItemDto searchItemDto = (SearchItemDto)object;
        // id and type are compared with ==, so type matches only the identical instance.
        // attributes delegates to Attributes.equals.
        return this.id == searchItemDto.id && this.type == searchItemDto.type && Intrinsics.areEqual(this.attributes, searchItemDto.attributes);
    }

    @Override
    public final int hashCode() {
        // Fields are combined with multiplier 31 in declaration order. For id 2 the result is
        // (2*31 + type hash)*31 + attributes hash, so instances that are equal also hash equally.
        return (this.id * 31 + this.type.hashCode()) * 31 + this.attributes.hashCode();
    }

    @Override
    public final String toString() {
        return "SearchItemDto(id=" + this.id + ", type=" + this.type + ", attributes=" + this.attributes + ")";
    }

    @JsonClass(generateAdapter = true)
    public static final class Attributes {
        public final String synopsis;

        public final Map<String, String> titles;

        public final String canonicalTitle;

        public final Subtype subtype;

        /**
         * The only field allowed to be null. The constructor does not check it, and hashCode
         * counts a null poster as 0.
         */
        public final ImageModel posterImage;

        @Override
        public final int hashCode() {
            // Only posterImage can be null after construction, so it is the only field with a
            // guard. With hashes s, t, c, u and no poster, the result is
            // (((s*31+t)*31+c)*31+u)*31+0.
            return ((((((this.synopsis.hashCode() * 31 + this.titles.hashCode()) * 31 + this.canonicalTitle.hashCode()) * 31) + this.subtype.hashCode()) * 31) + (this.posterImage == null ? 0 : this.posterImage.hashCode()));
        }

        public Attributes(@Json(name="synopsis") String synopsis, @Json(name="titles") Map<String, String> titles, @Json(name="canonicalTitle") String canonicalTitle, @Json(name="subtype") Subtype subtype, @Json(name="posterImage") ImageModel posterImage) {
            Intrinsics.checkNotNullParameter(synopsis, "synopsis");
            Intrinsics.checkNotNullParameter(titles, "titles");
            Intrinsics.checkNotNullParameter(canonicalTitle, "canonicalTitle");
            Intrinsics.checkNotNullParameter(subtype, "subtype");
            this.synopsis = synopsis;
            this.titles = titles;
            this.canonicalTitle = canonicalTitle;
            this.subtype = subtype;
            this.posterImage = posterImage;
        }

        public final Attributes copy(@Json(name="synopsis") String synopsis, @Json(name="titles") Map<String, String> titles, @Json(name="canonicalTitle") String canonicalTitle, @Json(name="subtype") Subtype subtype, @Json(name="posterImage") ImageModel posterImage) {
            Intrinsics.checkNotNullParameter(synopsis, "synopsis");
            Intrinsics.checkNotNullParameter(titles, "titles");
            Intrinsics.checkNotNullParameter(canonicalTitle, "canonicalTitle");
            Intrinsics.checkNotNullParameter(subtype, "subtype");
            return new Attributes(synopsis, titles, canonicalTitle, subtype, posterImage);
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Attributes)) {
                return false;
            }
            Attributes attributes = (Attributes)object;
            // Intrinsics.areEqual treats two nulls as equal, so two records without a poster can
            // still match.
            return Intrinsics.areEqual(this.synopsis, attributes.synopsis) && Intrinsics.areEqual(this.titles, attributes.titles) && Intrinsics.areEqual(this.canonicalTitle, attributes.canonicalTitle) && this.subtype == attributes.subtype && Intrinsics.areEqual(this.posterImage, attributes.posterImage);
        }

        @Override
        public final String toString() {
            return "Attributes(synopsis=" + this.synopsis + ", titles=" + this.titles + ", canonicalTitle=" + this.canonicalTitle + ", subtype=" + this.subtype + ", posterImage=" + this.posterImage + ")";
        }
    }
}
