/*
 * Supplies a new FilterListBehavior typed to OrderFilters.Token on every call, so token lists
 * never share one.
 */
package pl.lanrator.ui.screens.orderHistory.filters

import pl.lanrator.ui.components.filters.modules.list.FilterListBehavior

internal object TokenListBehaviorFactory : () -> FilterListBehavior<OrderFilters.Token> {
  override fun invoke(): FilterListBehavior<OrderFilters.Token> = FilterListBehavior<OrderFilters.Token>()
}
