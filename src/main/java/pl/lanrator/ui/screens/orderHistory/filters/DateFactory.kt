/*
 * Supplies new Date filters built from a shared OrderFilters instance, as a no-argument function.
 */
package pl.lanrator.ui.screens.orderHistory.filters

private class DateFactory(private val orderFilters: OrderFilters) : () -> OrderFilters.Date {
  override fun invoke(): OrderFilters.Date = orderFilters.Date()
}
