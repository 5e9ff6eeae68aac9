/*
 * Supplies new SalesChannelBehavior objects built from one shared OrderFilters instance, as a
 * no-argument function.
 */
package pl.lanrator.ui.screens.orderHistory.filters

private class SalesChannelBehaviorFactory(
    private val orderFilters: OrderFilters
) : () -> OrderFilters.SalesChannelBehavior {
  override fun invoke(): OrderFilters.SalesChannelBehavior = orderFilters.SalesChannelBehavior()
}
