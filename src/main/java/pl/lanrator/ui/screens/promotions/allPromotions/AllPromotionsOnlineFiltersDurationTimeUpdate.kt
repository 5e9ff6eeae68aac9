/*
 * Recomputes the tags of a promotions calendar filter state whenever the filter framework runs
 * this suspend update with the current Filters.States.
 */
package pl.lanrator.ui.screens.promotions.allPromotions

import pl.lanrator.domain.filters.Filters
import pl.lanrator.domain.filters.storage.PromotionsFilterDate
import pl.lanrator.ui.components.filters.modules.calendar.FilterCalendarState
import pl.lanrator.ui.components.filters.modules.calendar.updateTags

internal class AllPromotionsOnlineFiltersDurationTimeUpdate : suspend (
    Filters.States,
    FilterCalendarState<PromotionsFilterDate>?
) -> FilterCalendarState<PromotionsFilterDate>? {

    override suspend fun invoke(
        states: Filters.States,
        state: FilterCalendarState<PromotionsFilterDate>?
    ): FilterCalendarState<PromotionsFilterDate>? =
        state?.updateTags()
}
