/*
 * Updates the promotions date filter so the calendar's selectable range matches the dates carried
 * by the filter response.
 */
package pl.lanrator.ui.screens.promotions.allPromotions

import pl.lanrator.data.promotions.PromotionsFilterResponse
import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.filters.storage.PromotionsFilterDate
import pl.lanrator.ui.base.asDate
import pl.lanrator.ui.base.toLocalDate
import pl.lanrator.ui.components.filters.modules.calendar.CalendarData
import pl.lanrator.ui.components.filters.modules.calendar.FilterCalendarState

internal class DateRangeFilterUpdate(private val response: PromotionsFilterResponse) {

    /**
     * Returns null when there is no date filter state to update. Otherwise only selectionBounds is
     * replaced, built from response.dateFrom and dateTo turned into local dates; copy keeps every
     * other field, including any current selection, as it was.
     */
    operator fun invoke(
        states: Filters.States,
        targetState: FilterCalendarState<PromotionsFilterDate>?
    ): FilterCalendarState<PromotionsFilterDate>? {
        return targetState?.copy(
            selectionBounds = CalendarData(
                response.dateFrom.asDate().toLocalDate(),
                response.dateTo.asDate().toLocalDate()
            )
        )
    }
}
