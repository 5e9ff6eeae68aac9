/*
 * Acts as a no-argument factory function that builds a new FilterCalendarContent for
 * PromotionsFilterDate on every call.
 */
package pl.lanrator.ui.screens.promotions.allPromotions

import pl.lanrator.domain.filters.storage.PromotionsFilterDate
import pl.lanrator.ui.components.filters.modules.calendar.FilterCalendarContent

internal object CalendarContentFactory : () -> FilterCalendarContent<PromotionsFilterDate> {
    override fun invoke(): FilterCalendarContent<PromotionsFilterDate> {
        return FilterCalendarContent()
    }
}
