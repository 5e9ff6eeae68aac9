/*
 * Turns the brand options of a promotions-with-bonus response into the brand filter's state.
 * Options become sorted list items, the ones marked selected become the selection and its tags,
 * and their count drives the selection text. All four fields are rebuilt from the response on each
 * call.
 */
package pl.lanrator.ui.screens.promotions.withBonus.list

import pl.lanrator.data.promotions.withBonus.Brands
import pl.lanrator.data.promotions.withBonus.PromotionWithBonusResponse
import pl.lanrator.domain.filters.FilterTag
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.base.polishCollator
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListItem
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListState

internal fun brandsFilterState(
    response: PromotionWithBonusResponse,
    states: Filters.States,
    state: FilterSearchableListState<Brands>?,
): FilterSearchableListState<Brands>? {
    // A missing filter block or brand list leaves this null, which gives empty data, selection and
    // tags and a count of zero.
    val options = response.promotionWithBonusFilters?.brands
    // Not explicitly deselected first, then enabled ones, then by name
    val items = options
        ?.map { FilterSearchableListItem(it, it.name ?: "", it.disabled == false) }
        ?.sortedWith(compareBy<FilterSearchableListItem<Brands>> { it.item.selected == false }.thenBy { !it.isEnabled }.thenBy(polishCollator) { it.name })
    val selected = options?.filter { it.selected == true }
    return state?.copy(
        data = items ?: emptyList(),
        selection = selected ?: emptyList(),
        tags = selected?.map { FilterTag(item = it, id = it, name = state.mapName(it)) } ?: emptyList(),
        selectionText = state.mapUserSelectionText(selected?.size ?: 0, ""),
    )
}
