/*
 * Supplies a new FilterListContent for String values on each call, so results share no instance.
 */
package pl.lanrator.ui.screens.orderHistory.filters

import pl.lanrator.ui.components.filters.modules.list.FilterListContent

internal object FilterListContentFactory : () -> FilterListContent<String> {
  override fun invoke(): FilterListContent<String> = FilterListContent<String>()
}
