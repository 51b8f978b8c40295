/*
 * Holds one trending entry as read from JSON: a numeric id, a SeriesType and a nested Attributes
 * block with a title and an optional poster image. Both classes are immutable value holders with
 * copy, equals, hashCode and toString methods. The Moshi annotations tie each constructor
 * parameter to its JSON key, so the generated adapters can build instances. The constructors and
 * copy methods reject a null type, attributes or title, while posterImage may be null.
 */
package com.galvenor.nekome.kitsu.trending.dto;

import kotlin.jvm.internal.Intrinsics;

import com.galvenor.nekome.core.flags.SeriesType;
import com.galvenor.nekome.core.models.ImageModel;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class TrendingItemDto {

    /**
     * Primitive id from the "id" key, so it can never be null.
     */
    public final int id;
    public final SeriesType type;
    public final Attributes attributes;

    /**
     * Rejects a null type or attributes before any field is assigned, so a constructed instance
     * always has both set.
     */
    public TrendingItemDto(@Json(name = "id") int id, @Json(name = "type") SeriesType type, @Json(name = "attributes") Attributes attributes) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        this.id = id;
        this.type = type;
        this.attributes = attributes;
    }

    /**
     * Builds a new instance rather than changing this one, and the same null checks apply to the
     * new values.
     */
    public final TrendingItemDto copy(@Json(name = "id") int id, @Json(name = "type") SeriesType type, @Json(name = "attributes") Attributes attributes) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(attributes, "attributes");

        return new TrendingItemDto(id, type, attributes);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof TrendingItemDto))
            return false;

        TrendingItemDto otherDto = (TrendingItemDto) other;

        if (id != otherDto.id)
            return false;

        // type is compared by reference, id by value, and attributes through its own equals.
        if (type != otherDto.type)
            return false;

        if (!Intrinsics.areEqual(attributes, otherDto.attributes)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with a factor of 31: for id 5 the start is 155, then (155 + type
        // hash) times 31 plus the attributes hash, with overflow wrapping as int arithmetic.
        int idHash = id * 31;
        int typeHash = (idHash + type.hashCode()) * 31;

        return typeHash + attributes.hashCode();
    }

    @Override
    public final String toString() {
        return "TrendingItemDto(id=" + id + ", type=" + type + ", attributes=" + attributes + ")";
    }

    @JsonClass(generateAdapter = true)
    public static final class Attributes {

        public final String canonicalTitle;
        /**
         * May be null, and equals, hashCode and toString all handle that case.
         */
        public final ImageModel posterImage;

        public Attributes(@Json(name = "canonicalTitle") String canonicalTitle, @Json(name = "posterImage") ImageModel posterImage) {
            // Only the title is checked, which keeps posterImage nullable.
            Intrinsics.checkNotNullParameter(canonicalTitle, "canonicalTitle");
            this.canonicalTitle = canonicalTitle;
            this.posterImage = posterImage;
        }

        public final Attributes copy(@Json(name = "canonicalTitle") String canonicalTitle, @Json(name = "posterImage") ImageModel posterImage) {
            Intrinsics.checkNotNullParameter(canonicalTitle, "canonicalTitle");

            return new Attributes(canonicalTitle, posterImage);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other)
                return true;

            if (!(other instanceof Attributes))
                return false;

            Attributes otherAttributes = (Attributes) other;

            if (!Intrinsics.areEqual(canonicalTitle, otherAttributes.canonicalTitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(posterImage, otherAttributes.posterImage)) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            int titleHash = canonicalTitle.hashCode() * 31;
            ImageModel image = posterImage;

            // A missing poster adds 0, so an Attributes with title hash h and no poster hashes to
            // 31 * h.
            return titleHash + (image == null ? 0 : image.hashCode());
        }

        @Override
        public final String toString() {
            return "Attributes(canonicalTitle=" + canonicalTitle + ", posterImage=" + posterImage + ")";
        }
    }
}
