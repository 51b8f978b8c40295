/*
 * Models the body of a library retrieve response: a list of data entries, an optional list of
 * included entries and a links object. It is an immutable value holder whose equals, hashCode and
 * toString cover all three fields. RetrieveResponseDtoJsonAdapter requires data and links to be
 * non-null, while included may be null.
 */
package com.galvenor.nekome.kitsu.library.dto;

import com.galvenor.nekome.kitsu.api.intermediaries.Links;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

@JsonClass(generateAdapter = true)
public final class RetrieveResponseDto {
    public final List<DataDto> data;
    /**
     * Null when the response has no "included" key or sets it to null. equals and hashCode both
     * allow this.
     */
    public final List<IncludedDto> included;
    public final Links links;

    /**
     * Stores both lists as given, without copying or null checks.
     */
    public RetrieveResponseDto(@Json(name = "data") List<DataDto> data, @Json(name = "included") List<IncludedDto> included, @Json(name = "links") Links links) {
        this.data = data;
        this.included = included;
        this.links = links;
    }

    public final RetrieveResponseDto copy(@Json(name = "data") List<DataDto> data, @Json(name = "included") List<IncludedDto> included, @Json(name = "links") Links links) {
        return new RetrieveResponseDto(data, included, links);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RetrieveResponseDto)) {
            return false;
        }
        RetrieveResponseDto retrieveResponseDto = (RetrieveResponseDto) obj;
        if (!Intrinsics.areEqual(this.data, retrieveResponseDto.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.included, retrieveResponseDto.included)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.links, retrieveResponseDto.links)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences data and links directly but treats a null included as 0. Worked
        // example: with an empty data list (hash 1) and no included list, the result is
        // links.hashCode() + (31 + 0) * 31, which is links.hashCode() + 961.
        int hashCode = this.data.hashCode() * 31;
        List<IncludedDto> list = this.included;
        return this.links.hashCode() + ((hashCode + (list == null ? 0 : list.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("RetrieveResponseDto(data=");
        stringBuilder.append(this.data);
        stringBuilder.append(", included=");
        stringBuilder.append(this.included);
        stringBuilder.append(", links=");
        stringBuilder.append(this.links);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
