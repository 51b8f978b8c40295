/*
 * Immutable value holding four image URLs, built by ImageModelAdapter from Kitsu JSON and stored
 * as JSON text by ImageModelConverter.
 */
package com.galvenor.nekome.core.models;

import java.util.Objects;

/**
 * The app's image: one URL per size, empty where Kitsu has none.
 */
public final class ImageModel {
    public final String tiny;
    public final String small;
    public final String medium;
    public final String large;

    public ImageModel(String tiny, String small, String medium, String large) {
        this.tiny = tiny;
        this.small = small;
        this.medium = medium;
        this.large = large;
    }

    /**
     * A null or non-ImageModel argument fails the instanceof check and gives false; otherwise all
     * four URLs must match exactly.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ImageModel)) {
            return false;
        }
        ImageModel other = (ImageModel) obj;
        return tiny.equals(other.tiny) && small.equals(other.small) && medium.equals(other.medium) && large.equals(other.large);
    }

    /**
     * Hashes the same four fields that equals compares, so equal models always hash alike.
     */
    @Override
    public final int hashCode() {
        return Objects.hash(tiny, small, medium, large);
    }
}
