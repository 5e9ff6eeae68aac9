/*
 * Supplies new Status filters from a shared OrderFilters instance, as a no-argument function.
 */
package pl.lanrator.ui.screens.orderHistory.filters

private class StatusFactory(private val orderFilters: OrderFilters) : () -> OrderFilters.Status {
  override fun invoke(): OrderFilters.Status = orderFilters.Status()
}
