/*
 * Maps each weekday, Monday first through Sunday, to the string resource ID of its display name.
 */
package pl.lanrator.ui.components.calendar

import pl.lanrator.R

enum class Days(val polishName: Int) {
    Monday(R.string.calendar_monday),
    Tuesday(R.string.calendar_tuesday),
    Wednesday(R.string.calendar_wednesday),
    Thursday(R.string.calendar_thursday),
    Friday(R.string.calendar_friday),
    Saturday(R.string.calendar_saturday),
    Sunday(R.string.calendar_sunday)
}
