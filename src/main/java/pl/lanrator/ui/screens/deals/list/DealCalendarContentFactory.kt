/*
 * Creates a new calendar filter content typed to deals each time it is called.
 */
package pl.lanrator.ui.screens.deals.list

import pl.lanrator.data.deals.Deal
import pl.lanrator.ui.components.filters.modules.calendar.FilterCalendarContent

internal object DealCalendarContentFactory : () -> FilterCalendarContent<Deal> {
    override fun invoke(): FilterCalendarContent<Deal> = FilterCalendarContent()
}
