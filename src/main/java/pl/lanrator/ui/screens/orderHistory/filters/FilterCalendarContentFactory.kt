/*
 * Supplies a new FilterCalendarContent for String values on each call, so results share no
 * instance.
 */
package pl.lanrator.ui.screens.orderHistory.filters

import pl.lanrator.ui.components.filters.modules.calendar.FilterCalendarContent

internal object FilterCalendarContentFactory : () -> FilterCalendarContent<String> {
  override fun invoke(): FilterCalendarContent<String> = FilterCalendarContent<String>()
}
