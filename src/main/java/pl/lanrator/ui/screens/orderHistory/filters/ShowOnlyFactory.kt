/*
 * Supplies new ShowOnly filters from a shared OrderFilters instance, as a no-argument function.
 */
package pl.lanrator.ui.screens.orderHistory.filters

private class ShowOnlyFactory(
    private val orderFilters: OrderFilters
) : () -> OrderFilters.ShowOnly {
  override fun invoke(): OrderFilters.ShowOnly = orderFilters.ShowOnly()
}
