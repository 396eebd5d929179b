/*
 * Converts ProFunctionListItem to and from a JSON object with the string fields icon and title,
 * using one Moshi String adapter for both. fromJson walks the object's keys, skips unknown ones
 * and throws if either field is null or absent. toJson rejects a null item.
 */
package com.seltarel.mine.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProFunctionListItemJsonAdapter(moshi: Moshi) : JsonAdapter<ProFunctionListItem>() {
    /**
     * The order sets the indexes: selectName returns 0 for icon and 1 for title, which the when
     * branches below rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("icon", "title")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "icon")

    override fun fromJson(reader: JsonReader): ProFunctionListItem {
        var icon: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once, while an absent key fails only after
                // the loop.
                0 -> icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon",
                    "icon", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.nextName()
                    // Both the unknown name and its value must be consumed, or the next hasNext
                    // and selectName would read the wrong token.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the later value overwrites the earlier one. For example,
        // "icon":"a" then "icon":"b" yields icon "b".
        return ProFunctionListItem(
            icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ProFunctionListItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon")
        stringAdapter.toJson(writer, value.icon)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ProFunctionListItem").append(')')
    }
}
