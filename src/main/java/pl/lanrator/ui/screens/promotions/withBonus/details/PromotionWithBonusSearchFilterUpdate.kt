/*
 * Rebuilds the manufacturer filter's searchable list state from a products response, as the
 * assortment update does: sorted items from the "manufacturer" search group, server-selected
 * values merged ahead of earlier picks, plus tags and a summary text.
 */
package pl.lanrator.ui.screens.promotions.withBonus.details

import pl.lanrator.data.promotions.withBonus.details.PromotionWithBonusProductsResponse
import pl.lanrator.data.promotions.withBonus.details.ValueX
import pl.lanrator.domain.filters.FilterTag
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.base.polishCollator
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListItem
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListState

internal fun promotionWithBonusSearchFilterUpdate(
  response: PromotionWithBonusProductsResponse,
  states: Filters.States,
  state: FilterSearchableListState<ValueX>?,
): FilterSearchableListState<ValueX>? {
  val filterSelection = state?.selection ?: emptyList()
  val values = response.searchResponse?.find { it.name == "manufacturer" }?.values
  // Sort keys apply in turn: explicitly unselected last, then disabled last, then Polish collation
  // of the name, since false keys sort before true ones.
  val filterItems = values?.map { FilterSearchableListItem(it, isEnabled = it.disabled == false) }
      ?.sortedWith(
          compareBy<FilterSearchableListItem<ValueX>> { it.item.selected == false }
              .thenBy { !it.isEnabled }
              .thenBy(polishCollator) { it.name }
      )
  val selectedFromResponse = values?.filter { it.selected == true }.orEmpty()
  val filterSelectionDistinct = filterSelection.filterNot { it in selectedFromResponse }
  val selection = selectedFromResponse + filterSelectionDistinct
  return state?.copy(
      data = filterItems.orEmpty(),
      selection = selection,
      tags = selection.map { FilterTag(it, it, state.mapName(it)) },
      selectionText = state.mapUserSelectionText(selection.size, ""),
  )
}
