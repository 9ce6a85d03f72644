package app.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Reads a boolean flag sent as a JSON boolean, a number (non-zero is true) or a string ("true" or
 * a non-zero number); writes a JSON boolean.
 */
class IndexedTypeAdapter : TypeAdapter<Boolean>() {
    override fun read(reader: JsonReader): Boolean? = when (reader.peek()) {
        JsonToken.NULL -> null.also { reader.nextNull() }
        JsonToken.NUMBER -> reader.nextDouble() != 0.0
        JsonToken.STRING -> reader.nextString().let { it.equals("true", true) || (it.toDoubleOrNull() ?: 0.0) != 0.0 }
        else -> reader.nextBoolean()
    }

    override fun write(writer: JsonWriter, value: Boolean?) {
        if (value == null) writer.nullValue() else writer.value(value)
    }
}
