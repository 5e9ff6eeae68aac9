/*
 * Supplies new Assortment filters built from one shared OrderFilters instance, as a no-argument
 * function.
 */
package pl.lanrator.ui.screens.orderHistory.filters

private class AssortmentFactory(
    private val orderFilters: OrderFilters
) : () -> OrderFilters.Assortment {
  override fun invoke(): OrderFilters.Assortment = orderFilters.Assortment()
}
