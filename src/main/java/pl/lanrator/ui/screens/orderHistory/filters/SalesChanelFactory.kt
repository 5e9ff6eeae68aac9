/*
 * Supplies new SalesChanel filters from a shared OrderFilters instance, as a no-argument function.
 */
package pl.lanrator.ui.screens.orderHistory.filters

private class SalesChanelFactory(
    private val orderFilters: OrderFilters
) : () -> OrderFilters.SalesChanel {
  override fun invoke(): OrderFilters.SalesChanel = orderFilters.SalesChanel()
}
