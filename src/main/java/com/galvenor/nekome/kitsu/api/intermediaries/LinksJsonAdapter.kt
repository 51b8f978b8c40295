/*
 * Reads and writes Links as a JSON object with the keys first, next and last, using one shared
 * String adapter for all three values. fromJson matches each key by its index in options, clears a
 * bit in mask for each key it sees, and skips unknown keys. When all three keys were present it
 * calls the normal constructor. Otherwise it calls the defaults constructor, which is looked up
 * once by reflection and cached in constructorRef, so absent keys take their declared defaults. An
 * explicit JSON null for any key throws instead of defaulting.
 */
package com.galvenor.nekome.kitsu.api.intermediaries

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LinksJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Links>() {
  private val options: JsonReader.Options = JsonReader.Options.of("first", "next", "last")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "first")

  @Volatile
  private var constructorRef: Constructor<Links>? = null

  override fun fromJson(reader: JsonReader): Links {
    reader.beginObject()
    var first: String? = null
    var next: String? = null
    var last: String? = null
    // Each cleared bit marks a property that was present in the JSON
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          first = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("first", "first",
              reader)
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          next = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("next", "next",
              reader)
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          last = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("last", "last",
              reader)
          mask = mask and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three low bits cleared gives 0xfffffff8; if next is absent, mask is 0xfffffffa and the
    // else branch runs.
    return if (mask == 0xfffffff8.toInt()) {
      Links(
          first = first as String,
          next = next as String,
          last = last as String
      )
    } else {
      // The extra Int parameter carries mask and the marker parameter is passed as null, so set
      // bits select the defaults.
      val localConstructor = this.constructorRef ?:
          Links::class.java.getDeclaredConstructor(
              String::class.java,
              String::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
              }
      localConstructor.newInstance(
          first,
          next,
          last,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Links?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("first")
    stringAdapter.toJson(writer, value_.first)
    writer.name("next")
    stringAdapter.toJson(writer, value_.next)
    writer.name("last")
    stringAdapter.toJson(writer, value_.last)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Links)"
}
