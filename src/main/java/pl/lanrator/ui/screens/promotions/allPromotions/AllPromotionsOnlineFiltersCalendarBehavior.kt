/*
 * Produces a new FilterCalendarBehavior for PromotionsFilterDate each time it is invoked, so it
 * can stand wherever a factory function is expected.
 */
package pl.lanrator.ui.screens.promotions.allPromotions

import pl.lanrator.domain.filters.storage.PromotionsFilterDate
import pl.lanrator.ui.components.filters.modules.calendar.FilterCalendarBehavior

internal class AllPromotionsOnlineFiltersCalendarBehavior : () -> FilterCalendarBehavior<PromotionsFilterDate> {

    /**
     * Nothing is cached, so callers never share behavior state.
     */
    override fun invoke(): FilterCalendarBehavior<PromotionsFilterDate> =
        FilterCalendarBehavior()

}
