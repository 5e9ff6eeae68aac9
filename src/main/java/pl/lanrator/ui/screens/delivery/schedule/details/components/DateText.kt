/*
 * Turns a nullable date-time into a day label: the today or tomorrow string when its date matches
 * the current UTC date or the next day, the caller's formatter output for any other date, and an
 * empty string for null.
 */
package pl.lanrator.ui.screens.delivery.schedule.details.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import pl.lanrator.R

@Composable
fun LocalDateTime?.timeText(dateFormat: DateTimeFormatter, isTitlePart: Boolean = true): String {
    // Only the calendar date is compared, so any hour on today's UTC date counts; each branch
    // reads the clock again.
    return if (this != null && LocalDate.now(ZoneOffset.UTC).isEqual(toLocalDate())) {
        stringResource(R.string.calendar_today).let {
            // Capitalization uses the current locale and is skipped only when isTitlePart is
            // false.
            if (isTitlePart) it.capitalize(Locale.current) else it
        }
    } else if (this != null && LocalDate.now(ZoneOffset.UTC).plusDays(1).isEqual(toLocalDate())) {
        stringResource(R.string.calendar_tomorrow).let {
            if (isTitlePart) it.capitalize(Locale.current) else it
        }
    } else {
        // Any other date, including past ones, falls through to the formatter; null gives an empty string.
        this?.let { dateFormat.format(it) } ?: ""
    }
}
