/*
 * Gson adapter that turns date-time strings into epoch milliseconds in the default time zone by
 * trying three patterns in turn. It yields 0 when none match and always writes back the
 * space-separated form.
 */
package pl.lanrator.domain.utility

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateStringToTimestampAdapter : TypeAdapter<Long>() {

    companion object {
        /**
         * Tried in order: with space, then with 'T', then date only; the first that parses wins.
         * SimpleDateFormat is not thread-safe, so each access returns a separate copy.
         */
        private var DATE_IN_FORMAT: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            get() = field.clone() as SimpleDateFormat
        private var DATE_IN_FORMAT_RAW: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            get() = field.clone() as SimpleDateFormat
        /**
         * Public so the compact-date adapter can reuse it as its fallback.
         */
        var DATE_IN_2_FORMAT: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            get() = field.clone() as SimpleDateFormat
            private set
    }

    override fun read(`in`: JsonReader): Long? {
        val s = `in`.nextString()
        var res: Long? = null
        try {
            // "2024-01-05T10:00:00" fails here at the 'T' and parses with the next format;
            // "2024-01-05" fails both time formats and parses with the third.
            val date = DATE_IN_FORMAT.parse(s)
            res = date?.time
        }
        catch (p: Exception){
            try {
                val date = DATE_IN_FORMAT_RAW.parse(s)
                res = date?.time

            }
            catch (p: Exception) {
                try {
                    val date = DATE_IN_2_FORMAT.parse(s)
                    res = date?.time

                }
                catch (p: Exception) {
                    // Unparseable input reads as 0 instead of raising an error.
                    return 0L
                }
            }
        }

        return res

    }

    override fun write(out: JsonWriter, value: Long?) {
        value?.let {
            // Whatever form was read, the value is written back as "yyyy-MM-dd HH:mm:ss".
            out.value(DATE_IN_FORMAT.format(Date(value)))
        }
    }
}
