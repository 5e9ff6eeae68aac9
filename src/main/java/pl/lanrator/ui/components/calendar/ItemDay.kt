/*
 * Describes one calendar cell by its date and flags, and checks whether that date falls in a date
 * range.
 */
package pl.lanrator.ui.components.calendar

import org.threeten.bp.LocalDate

data class ItemDay(
    val date: LocalDate,
    val isOutsideMonth: Boolean,
    var isEnabled: Boolean = false,
    val isToday: Boolean
) {

    /**
     * Both bounds count as inside, and a reversed range matches only its two endpoints.
     */
    fun isInRange(minDate: LocalDate, maxDate: LocalDate) =
        date.isAfter(minDate) && date.isBefore(maxDate) || date.isEqual(minDate) || date.isEqual(maxDate)
}
