/*
 * Rebuilds the assortment filter's list state from a products response: values of the search group
 * named "assortment" become sorted list items, and server-selected values are merged ahead of the
 * user's earlier picks.
 */
package pl.lanrator.ui.screens.promotions.withBonus.details

import pl.lanrator.data.promotions.withBonus.details.PromotionWithBonusProductsResponse
import pl.lanrator.data.promotions.withBonus.details.ValueX
import pl.lanrator.domain.filters.FilterTag
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.base.polishCollator
import pl.lanrator.ui.components.filters.modules.list.FilterListItem
import pl.lanrator.ui.components.filters.modules.list.FilterListState

internal fun promotionWithBonusAssortmentFilterUpdate(
  response: PromotionWithBonusProductsResponse,
  states: Filters.States,
  state: FilterListState<ValueX>?,
): FilterListState<ValueX>? {
  val filterSelection = state?.selection ?: emptyList()
  val values = response.searchResponse?.find { it.name == "assortment" }?.values
  // An item is enabled only when disabled is exactly false, so a null flag counts as disabled;
  // disabled items sort after enabled ones.
  val filterItems = values?.map { FilterListItem(it, enabled = it.disabled == false) }
      ?.sortedWith(
          PromotionWithBonusFilterCompareBy<FilterListItem<ValueX>>()
              .thenBy { !it.enabled }
              .thenComparator { m1, m2 -> polishCollator.compare(m1.name, m2.name) }
      )
  val selectedFromResponse = values?.filter { it.selected == true }.orEmpty()
  val filterSelectionDistinct = filterSelection.filterNot { it in selectedFromResponse }
  // Server picks come first: server [A] with earlier [B, A] gives [A, B]; a null state makes the
  // whole result null.
  val selection = selectedFromResponse + filterSelectionDistinct
  return state?.copy(
      data = filterItems.orEmpty(),
      selection = selection,
      tags = selection.map { FilterTag(it, it) },
  )
}
