/*
 * Acts as a no-argument factory function that builds a new FilterCalendarBehavior for
 * PromotionsFilterDate on every call.
 */
package pl.lanrator.ui.screens.promotions.allPromotions

import pl.lanrator.domain.filters.storage.PromotionsFilterDate
import pl.lanrator.ui.components.filters.modules.calendar.FilterCalendarBehavior

internal object CalendarBehaviorFactory :
    () -> FilterCalendarBehavior<PromotionsFilterDate> {
    override fun invoke(): FilterCalendarBehavior<PromotionsFilterDate> {
        return FilterCalendarBehavior()
    }
}
