/*
 * Formats a millisecond epoch as HH:mm:ss in UTC, adding the date in front unless it equals
 * today's date; null gives N/A.
 */
package pl.lanrator.ui.screens.clock

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import pl.lanrator.ui.base.asDate
import pl.lanrator.ui.base.nowUtcEpoch

internal fun Long?.asTimeAndDateIfNeeded(): String {

    if (this == null) return "N/A"

    // time only if the date is today, else date + time
    return SimpleDateFormat("HH:mm:ss", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }.format(this).let { time ->
        val checkDate = this / 1000
        val date = checkDate.asDate() ?: ""

        if (date == nowUtcEpoch().asDate()) time else date + " " + time
    }
}
