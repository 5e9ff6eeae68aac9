/*
 * Supplies a new FilterListBehavior for String values on each call, so results share no instance.
 */
package pl.lanrator.ui.screens.orderHistory.filters

import pl.lanrator.ui.components.filters.modules.list.FilterListBehavior

internal object FilterListBehaviorFactory : () -> FilterListBehavior<String> {
  override fun invoke(): FilterListBehavior<String> = FilterListBehavior<String>()
}
