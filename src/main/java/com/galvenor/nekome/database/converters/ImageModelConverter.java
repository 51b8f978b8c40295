/*
 * Converts an ImageModel to stored JSON text and back, using one Moshi adapter made per converter
 * instance; malformed text fails the read with an UncheckedIOException.
 */
package com.galvenor.nekome.database.converters;

import com.galvenor.nekome.core.models.ImageModel;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.io.UncheckedIOException;

/** Stores an ImageModel as a JSON object of its four URLs; null stays null. */
public final class ImageModelConverter {
    /**
     * A plain Moshi without ImageModelAdapter, so the stored JSON uses ImageModel's own field
     * names rather than Kitsu's image shape.
     */
    public final JsonAdapter<ImageModel> adapter = new Moshi.Builder().build().adapter(ImageModel.class);

    public final ImageModel toImageModel(String json) {
        try {
            return json == null ? null : adapter.fromJson(json);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public final String fromImageModel(ImageModel image) {
        return image == null ? null : adapter.toJson(image);
    }
}
