/*
 * Gson adapter between compact yyyyMMdd date strings and epoch milliseconds in the default time
 * zone. It falls back to yyyy-MM-dd and yields 0 when neither format parses. Writing uses the
 * compact form and writes nothing for null.
 */
package pl.lanrator.domain.utility

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateShortToTimestampAdapter : TypeAdapter<Long>() {

    /**
     * Strict parsing, so "20241305" fails here; the getter hands out a clone on each access.
     */
    private var format: SimpleDateFormat? = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).apply { isLenient = false }
        get() = field?.clone() as SimpleDateFormat?

    override fun read(`in`: JsonReader): Long? {
        val s = `in`.nextString()
        try {
            val date = format?.parse(s)
            return date?.time
        }
        catch (p: ParseException){
            try {
                val date = DateStringToTimestampAdapter.DATE_IN_2_FORMAT.parse(s)
                return date?.time
            }
            catch (p: Exception) {
                // A string that matches neither format reads as 0.
                return 0L
            }
        }
    }

    override fun write(out: JsonWriter, value: Long?) {
        value?.let {
            out.value(format?.format(Date(value)))
        }
    }
}
