/*
 * Reads and writes ParsingImageModel as a JSON object with the keys tiny, small, medium, large and
 * meta. The four strings go through one String adapter, and meta goes through an ImageMeta adapter
 * from the same Moshi. fromJson matches keys by their index in options, clears a mask bit for each
 * string key it sees, and skips unknown keys. meta has no default, so it sets no bit, and its
 * absence throws missingProperty in both construction paths. When all four strings were seen the
 * normal constructor runs; otherwise the cached defaults constructor receives mask, so absent
 * strings become empty.
 */
package com.galvenor.nekome.kitsu.api.intermediaries

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ParsingImageModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ParsingImageModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tiny", "small", "medium", "large",
      "meta")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "tiny")

  private val imageMetaAdapter: JsonAdapter<ParsingImageModel.ImageMeta> =
      moshi.adapter(ParsingImageModel.ImageMeta::class.java, emptySet(), "meta")

  @Volatile
  private var constructorRef: Constructor<ParsingImageModel>? = null

  override fun fromJson(reader: JsonReader): ParsingImageModel {
    reader.beginObject()
    // Each cleared bit marks a defaulted property that was present in the JSON
    var mask = -1
    var tiny: String? = null
    var small: String? = null
    var medium: String? = null
    var large: String? = null
    var meta: ParsingImageModel.ImageMeta? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          tiny = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tiny", "tiny", reader)
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          small = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("small", "small", reader)
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          medium = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("medium", "medium", reader)
          mask = mask and 0x00000004.inv()
        }
        3 -> {
          large = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("large", "large", reader)
          mask = mask and 0x00000008.inv()
        }
        4 -> {
          // meta touches no mask bit because it has no default; a JSON null here throws.
          meta = imageMetaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta", "meta", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means the four low bits are all cleared; with only large and meta present, mask
    // is 0xfffffff7 and the else branch runs.
    return if (mask == 0xfffffff0.toInt()) {
      ParsingImageModel(
          tiny = tiny as String,
          small = small as String,
          medium = medium as String,
          large = large as String,
          meta = meta ?: throw Util.missingProperty("meta", "meta", reader)
      )
    } else {
      // This is looked up once and stored in constructorRef; its parameters are the five
      // properties, then the Int mask and the marker type.
      val localConstructor: Constructor<ParsingImageModel> = this.constructorRef ?:
          ParsingImageModel::class.java.getDeclaredConstructor(
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              ParsingImageModel.ImageMeta::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          tiny,
          small,
          medium,
          large,
          meta ?: throw Util.missingProperty("meta", "meta", reader),
          mask,
          null
      )
    }
  }

  /**
   * Every property is written, including empty strings, and meta is serialized through
   * imageMetaAdapter.
   */
  override fun toJson(writer: JsonWriter, value_: ParsingImageModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tiny")
    stringAdapter.toJson(writer, value_.tiny)
    writer.name("small")
    stringAdapter.toJson(writer, value_.small)
    writer.name("medium")
    stringAdapter.toJson(writer, value_.medium)
    writer.name("large")
    stringAdapter.toJson(writer, value_.large)
    writer.name("meta")
    imageMetaAdapter.toJson(writer, value_.meta)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ParsingImageModel)"
}
