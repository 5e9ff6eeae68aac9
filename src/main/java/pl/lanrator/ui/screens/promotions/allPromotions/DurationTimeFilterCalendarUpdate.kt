/*
 * Recomputes the promotions date calendar filter state by refreshing its tags when the filters are
 * updated.
 */
package pl.lanrator.ui.screens.promotions.allPromotions

import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.filters.storage.PromotionsFilterDate
import pl.lanrator.ui.components.filters.modules.calendar.FilterCalendarState
import pl.lanrator.ui.components.filters.modules.calendar.updateTags

internal class DurationTimeFilterCalendarUpdate {
    suspend operator fun invoke(
        deps: Filters.States,
        state: FilterCalendarState<PromotionsFilterDate>
    ): FilterCalendarState<PromotionsFilterDate> {
        // The states of the other filters in deps are not read, so the result depends only on the
        // given state.
        return state.updateTags()
    }
}
