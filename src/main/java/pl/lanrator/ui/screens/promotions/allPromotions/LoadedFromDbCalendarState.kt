/*
 * Rebuilds the promotions calendar filter state from the offline duration held by filtersService,
 * replacing both the chosen date range and its selectable bounds.
 */
package pl.lanrator.ui.screens.promotions.allPromotions

import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.filters.storage.PromotionsFilterDate
import pl.lanrator.domain.filters.storage.durationPromotionsOffline
import pl.lanrator.ui.components.filters.modules.calendar.CalendarData
import pl.lanrator.ui.components.filters.modules.calendar.FilterCalendarState

/**
 * A null state yields null, and states is not read.
 */
internal fun AllPromotionsOfflineFilters.loadedFromDbCalendarState(
    states: Filters.States,
    state: FilterCalendarState<PromotionsFilterDate>?
) = state?.run {
    // If no duration is stored, both CalendarData values get null ends, which clears the selection
    // and the bounds.
    val date = filtersService.durationPromotionsOffline
    state.copy(
        selection = CalendarData(date?.dateFrom, date?.dateTo),
        selectionBounds = CalendarData(
            date?.selectionBoundsFrom,
            date?.selectionBoundsTo
        )
    )
}
