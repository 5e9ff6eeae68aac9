/*
 * Gson adapter that stores a LocalDate as a JSON number of days since the epoch, mapping JSON null
 * to and from null.
 */
package pl.lanrator.domain.rest.jsonSerializers

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import org.threeten.bp.LocalDate
import java.io.IOException

class LocalDateAdapter: TypeAdapter<LocalDate>() {

    @Throws(IOException::class)
    override fun read(reader: JsonReader?): LocalDate? {
        if (reader?.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        // For example 1 reads as 1970-01-02; with a null reader the day count falls back to 0,
        // giving 1970-01-01.
        return LocalDate.ofEpochDay(reader?.nextLong() ?: 0L)
    }

    @Throws(IOException::class)
    override fun write(writer: JsonWriter?, value: LocalDate?) {
        if (value == null) {
            writer?.nullValue()
            return
        }

        writer?.value(value.toEpochDay())
    }
}
