/*
 * Supplies a new FilterCalendarBehavior for String values on each call, so results share no
 * instance.
 */
package pl.lanrator.ui.screens.orderHistory.filters

import pl.lanrator.ui.components.filters.modules.calendar.FilterCalendarBehavior

internal object FilterCalendarBehaviorFactory : () -> FilterCalendarBehavior<String> {
  override fun invoke(): FilterCalendarBehavior<String> = FilterCalendarBehavior<String>()
}
