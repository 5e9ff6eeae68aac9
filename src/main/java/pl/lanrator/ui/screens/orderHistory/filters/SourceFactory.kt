/*
 * Supplies new Source filters from a shared OrderFilters instance, as a no-argument function.
 */
package pl.lanrator.ui.screens.orderHistory.filters

private class SourceFactory(private val orderFilters: OrderFilters) : () -> OrderFilters.Source {
  override fun invoke(): OrderFilters.Source = orderFilters.Source()
}
