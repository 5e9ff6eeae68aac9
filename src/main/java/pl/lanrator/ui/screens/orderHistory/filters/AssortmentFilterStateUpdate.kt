/*
 * Builds the assortment filter list from the given names, marks the items enabled and orders them
 * for display.
 */
package pl.lanrator.ui.screens.orderHistory.filters

import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.base.lowercasePl
import pl.lanrator.ui.components.filters.modules.list.FilterListItem
import pl.lanrator.ui.components.filters.modules.list.FilterListState

internal class AssortmentFilterStateUpdate(
    private val assortments: List<String>
) {
  suspend operator fun invoke(
      states: Filters.States,
      filterListState: FilterListState<String>
  ): FilterListState<String> {
    // Each name becomes its own list item, so duplicate names stay as separate items.
    val items = assortments.map { FilterListItem(it) }
    // The basic assortment goes first, the rest is sorted by name
    return filterListState
      .dataMarkEnabled(items)
      .dataSortedWith(
          compareBy(
              { it.isNotBasicItem() },
              { it.nameSortKey() }
          )
      )
  }

  /**
   * This is false only for the item equal to "Podstawowy", so that item sorts before every other
   * one.
   */
  private fun FilterListItem<String>.isNotBasicItem() = item != "Podstawowy"

  private fun FilterListItem<String>.nameSortKey() = name.lowercasePl()
}
