/*
 * Reads and writes the nested image meta JSON in three layers: ImageMeta holds DimensionsMeta,
 * which holds one DimensionsData per size, and each adapter gets the next from the Moshi it is
 * given. Reading matches keys through a JsonReader.Options whose order fixes the selectName index
 * and skips unknown keys; writing always emits every key in that same order.
 */
package com.galvenor.nekome.kitsu.api.intermediaries

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Adapters for the nested image meta classes, found by Moshi under these names. dimensions is
 * required; each size may be absent or null; width and height are 0 when absent.
 */
class ParsingImageModel_ImageMetaJsonAdapter(moshi: Moshi) : JsonAdapter<ParsingImageModel.ImageMeta>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dimensions")

  private val dimensionsAdapter: JsonAdapter<ParsingImageModel.ImageMeta.DimensionsMeta> =
      moshi.adapter(ParsingImageModel.ImageMeta.DimensionsMeta::class.java, emptySet(), "dimensions")

  override fun fromJson(reader: JsonReader): ParsingImageModel.ImageMeta {
    var dimensions: ParsingImageModel.ImageMeta.DimensionsMeta? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails here with unexpectedNull, and a missing key is caught after the
        // loop by missingProperty; a repeated key keeps its last value.
        0 -> dimensions = dimensionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dimensions", "dimensions", reader)
        else -> { reader.skipName(); reader.skipValue() }
      }
    }
    reader.endObject()
    return ParsingImageModel.ImageMeta(dimensions ?: throw Util.missingProperty("dimensions", "dimensions", reader))
  }

  override fun toJson(writer: JsonWriter, value_: ParsingImageModel.ImageMeta?) {
    writer.beginObject()
    writer.name("dimensions")
    // A null value_ throws at !!, so callers must pass a non-null ImageMeta.
    dimensionsAdapter.toJson(writer, value_!!.dimensions)
    writer.endObject()
  }
}

class ParsingImageModel_ImageMeta_DimensionsMetaJsonAdapter(moshi: Moshi) : JsonAdapter<ParsingImageModel.ImageMeta.DimensionsMeta>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tiny", "small", "medium", "large")

  private val dataAdapter: JsonAdapter<ParsingImageModel.ImageMeta.DimensionsMeta.DimensionsData?> =
      moshi.adapter(ParsingImageModel.ImageMeta.DimensionsMeta.DimensionsData::class.java, emptySet(), "tiny")

  override fun fromJson(reader: JsonReader): ParsingImageModel.ImageMeta.DimensionsMeta {
    // Slots follow the options order, 0 for tiny to 3 for large; for example, an object with only
    // "large" fills sizes[3] and leaves the other three null.
    val sizes = arrayOfNulls<ParsingImageModel.ImageMeta.DimensionsMeta.DimensionsData>(4)
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 without consuming an unknown name, so skipName must run before
      // skipValue.
      when (val index = reader.selectName(options)) {
        -1 -> { reader.skipName(); reader.skipValue() }
        else -> sizes[index] = dataAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return ParsingImageModel.ImageMeta.DimensionsMeta(sizes[0], sizes[1], sizes[2], sizes[3])
  }

  override fun toJson(writer: JsonWriter, value_: ParsingImageModel.ImageMeta.DimensionsMeta?) {
    writer.beginObject()
    // Keys come from options.strings(), so the written names and the indices used on reading stay
    // in the same order.
    listOf(value_!!.tiny, value_.small, value_.medium, value_.large).forEachIndexed { index, data ->
      writer.name(options.strings()[index])
      dataAdapter.toJson(writer, data)
    }
    writer.endObject()
  }
}

class ParsingImageModel_ImageMeta_DimensionsMeta_DimensionsDataJsonAdapter(moshi: Moshi) : JsonAdapter<ParsingImageModel.ImageMeta.DimensionsMeta.DimensionsData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("width", "height")

  /**
   * Uses the boxed Integer adapter, so a JSON null for width or height yields null instead of
   * throwing.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "width")

  override fun fromJson(reader: JsonReader): ParsingImageModel.ImageMeta.DimensionsMeta.DimensionsData {
    // Starts from DimensionsData()'s defaults; an absent key keeps its default, while a present
    // key, even a null one, replaces it through copy.
    var value = ParsingImageModel.ImageMeta.DimensionsMeta.DimensionsData()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> value = value.copy(width = intAdapter.fromJson(reader))
        1 -> value = value.copy(height = intAdapter.fromJson(reader))
        else -> { reader.skipName(); reader.skipValue() }
      }
    }
    reader.endObject()
    return value
  }

  override fun toJson(writer: JsonWriter, value_: ParsingImageModel.ImageMeta.DimensionsMeta.DimensionsData?) {
    writer.beginObject()
    writer.name("width")
    intAdapter.toJson(writer, value_!!.width)
    writer.name("height")
    intAdapter.toJson(writer, value_.height)
    writer.endObject()
  }
}
