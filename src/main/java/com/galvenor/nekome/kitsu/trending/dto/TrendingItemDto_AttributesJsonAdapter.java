/*
 * Reads and writes the nested Attributes object with Moshi, using one delegate adapter per field.
 * The read loop keeps the last value seen for each known key and ignores the rest. The title is
 * required, while posterImage is optional and may be absent or null. Writing emits the title and
 * then the poster, handing a null poster straight to the ImageModel adapter.
 */
package com.galvenor.nekome.kitsu.trending.dto;

import com.galvenor.nekome.core.models.ImageModel;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import app.compose.layout.LayoutUtilsKt;

public final class TrendingItemDto_AttributesJsonAdapter extends JsonAdapter
{
  /**
   * Index 0 matches canonicalTitle and index 1 matches posterImage.
   */
  public final JsonReader.Options options = JsonReader.Options.of("canonicalTitle", "posterImage");
  public final JsonAdapter<String> canonicalTitleAdapter;
  public final JsonAdapter<ImageModel> posterImageAdapter;

  public TrendingItemDto_AttributesJsonAdapter(Moshi moshi)
  {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    EmptySet noAnnotations = EmptySet.INSTANCE;
    canonicalTitleAdapter = moshi.adapter(String.class, noAnnotations, "canonicalTitle");
    this.posterImageAdapter = moshi.adapter(ImageModel.class, noAnnotations, "posterImage");
  }
  
  @Override
  public final Object fromJson(JsonReader reader) throws IOException
  {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    String canonicalTitle = null;
    ImageModel posterImage = null;
    while (reader.hasNext())
    {
      switch (reader.selectName(options))
      {
      default: 
        continue;
      case -1: 
        reader.skipName();
        reader.skipValue();
        break;
      case 0: 
        // A JSON null title fails here, while an absent title fails after endObject.
        canonicalTitle = (String)canonicalTitleAdapter.fromJson(reader);
        if (canonicalTitle == null) {
          throw Util.unexpectedNull("canonicalTitle", "canonicalTitle", reader);
        }
        break;
      case 1: 
        // There is no null check here: a null or missing poster leaves posterImage null, which the
        // Attributes constructor accepts.
        posterImage = (ImageModel)posterImageAdapter.fromJson(reader);
      }
    }
    reader.endObject();
    if (canonicalTitle == null) {
      throw Util.missingProperty("canonicalTitle", "canonicalTitle", reader);
    }
    return new TrendingItemDto.Attributes(canonicalTitle, posterImage);
  }
  
  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException
  {
    TrendingItemDto.Attributes attributes = (TrendingItemDto.Attributes)value;
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (attributes == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("canonicalTitle");
    canonicalTitleAdapter.toJson(writer, attributes.canonicalTitle);
    writer.name("posterImage");
    // attributes.posterImage can be null here and is passed on unchanged.
    posterImageAdapter.toJson(writer, attributes.posterImage);
    writer.endObject();
  }
  
  @Override
  public final String toString()
  {
    // 48 is the character length of the label string that follows.
    return LayoutUtilsKt.buildCheckedString(48, "GeneratedJsonAdapter(TrendingItemDto.Attributes)",
        "StringBuilder(capacity).\u2026builderAction).toString()");
  }
}
