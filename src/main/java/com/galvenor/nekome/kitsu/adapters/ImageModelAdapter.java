/*
 * Registered with Moshi, it lets Kitsu JSON parse through ParsingImageModel while the rest of the
 * app sees only ImageModel's four URLs.
 */
package com.galvenor.nekome.kitsu.adapters;

import com.galvenor.nekome.core.models.ImageModel;
import com.galvenor.nekome.kitsu.api.intermediaries.ParsingImageModel;
import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

/**
 * Kitsu's image object to the app's ImageModel and back; the dimensions are not kept.
 */
public final class ImageModelAdapter {
    @FromJson
    public ImageModel fromJson(ParsingImageModel image) {
        return new ImageModel(image.getTiny(), image.getSmall(), image.getMedium(), image.getLarge());
    }

    @ToJson
    public ParsingImageModel toJson(ImageModel image) {
        // An all-null DimensionsMeta rather than a null one, because ImageMeta's adapter treats
        // dimensions as required and rejects null.
        ParsingImageModel.ImageMeta meta = new ParsingImageModel.ImageMeta(new ParsingImageModel.ImageMeta.DimensionsMeta(null, null, null, null));
        return new ParsingImageModel(image.tiny, image.small, image.medium, image.large, meta);
    }
}
