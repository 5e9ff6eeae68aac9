/*
 * Produces a new FilterCalendarContent for PromotionsFilterDate on every invocation, so it can
 * serve as a plain no-argument factory function.
 */
package pl.lanrator.ui.screens.promotions.allPromotions

import pl.lanrator.domain.filters.storage.PromotionsFilterDate
import pl.lanrator.ui.components.filters.modules.calendar.FilterCalendarContent

internal class AllPromotionsOnlineFiltersCalendarContent : () -> FilterCalendarContent<PromotionsFilterDate> {

    /**
     * Nothing is cached, so repeated calls never share content.
     */
    override fun invoke(): FilterCalendarContent<PromotionsFilterDate> =
        FilterCalendarContent()

}
