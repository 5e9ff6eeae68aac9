/*
 * Rebuilds the calendar filter state from the duration stored in filtersService, copying its
 * chosen date range into selection and its allowed range into selectionBounds.
 */
package pl.lanrator.ui.screens.promotions.allPromotions

import pl.lanrator.domain.filters.storage.durationPromotions
import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.filters.storage.PromotionsFilterDate
import pl.lanrator.domain.filters.storage.durationPromotions
import pl.lanrator.ui.components.filters.modules.calendar.CalendarData
import pl.lanrator.ui.components.filters.modules.calendar.FilterCalendarState

fun AllPromotionsOnlineFilters.durationFilterState(
    states: Filters.States,
    state: FilterCalendarState<PromotionsFilterDate>?
): FilterCalendarState<PromotionsFilterDate>? {
    val item = filtersService.durationPromotions
    // A null state returns null; when no stored duration exists, both CalendarData values are
    // built from nulls instead of keeping the previous range.
    return state?.copy(
        selection = CalendarData(
            item?.dateFrom,
            item?.dateTo
        ),
        selectionBounds = CalendarData(
            item?.selectionBoundsFrom,
            item?.selectionBoundsTo
        )
    )
}
