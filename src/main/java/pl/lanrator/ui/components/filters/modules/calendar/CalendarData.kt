package pl.lanrator.ui.components.filters.modules.calendar

/**
 * A pair of values for the start and the end of a date range (dates, typed text, labels); either
 * end may be missing.
 */
data class CalendarData<T>(
    val from: T? = null,
    val to: T? = null,
) {
    /**
     * Replaces one end: the start when isFrom is true, else the end.
     */
    fun copy(value: T?, isFrom: Boolean): CalendarData<T> =
        if (isFrom) copy(from = value) else copy(to = value)

    /**
     * How many ends are set, from 0 to 2.
     */
    fun size(): Int = listOfNotNull(from, to).size
}
