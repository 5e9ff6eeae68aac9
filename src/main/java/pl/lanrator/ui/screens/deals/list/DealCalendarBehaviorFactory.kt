/*
 * Creates a new calendar filter behavior typed to deals on every invocation, holding no state.
 */
package pl.lanrator.ui.screens.deals.list

import pl.lanrator.data.deals.Deal
import pl.lanrator.ui.components.filters.modules.calendar.FilterCalendarBehavior

internal object DealCalendarBehaviorFactory : () -> FilterCalendarBehavior<Deal> {
    override fun invoke(): FilterCalendarBehavior<Deal> = FilterCalendarBehavior()
}
