/*
 * Represents a calendar month as a year and a 1-based month. It compares that month with optional
 * date bounds and shifts it by whole months, carrying into the year.
 */
package pl.lanrator.ui.components.calendar

import kotlin.math.abs
import org.threeten.bp.LocalDate

data class YearAndMonth(val year: Int, val month: Int) {

    /**
     * True when this month is later than the date's month. A null date or withoutBounds always
     * passes.
     */
    fun isDateAfterYearAndMonth(date: LocalDate?, withoutBounds: Boolean): Boolean {
        return withoutBounds || date == null ||
            (year == date.year && month > date.monthValue) || year > date.year
    }

    fun isDateBeforeYearAndMonth(date: LocalDate?, withoutBounds: Boolean): Boolean {
        return withoutBounds || date == null ||
            (year == date.year && month < date.monthValue) || year < date.year
    }

    operator fun minus(months: Int): YearAndMonth {
        return plus(-months)
    }

    operator fun plus(addMonths: Int): YearAndMonth {
        val sign = if (addMonths == 0) 0 else addMonths / abs(addMonths)
        val (yearsToAdd, monthToAdd) = (abs(addMonths) / 12) to (abs(addMonths) % 12)
        val (year, month) = year + (yearsToAdd * sign) to (month + (monthToAdd * sign))
        // Example: YearAndMonth(2020, 11) + 3 gives sign 1, no whole years and raw month 14, so
        // the year becomes 2021 and the month ((14+11)%12)+1 = 2.
        val yearToUpdate = when {
            month > 12 -> year + 1
            month < 1 -> year - 1
            else -> year
        }
        val monthToUpdate = ((month + 11) % 12) + 1
        return YearAndMonth(yearToUpdate, monthToUpdate)
    }
}
