/*
 * Builds the producer filter state from a promotions-with-bonus response by copying the previous
 * state with freshly derived items, selection, tags and selection text, the same way the brand
 * filter does.
 */
package pl.lanrator.ui.screens.promotions.withBonus.list

import pl.lanrator.data.promotions.withBonus.Producers
import pl.lanrator.data.promotions.withBonus.PromotionWithBonusResponse
import pl.lanrator.domain.filters.FilterTag
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.base.polishCollator
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListItem
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListState

internal fun producersFilterState(
    response: PromotionWithBonusResponse,
    states: Filters.States,
    state: FilterSearchableListState<Producers>?,
): FilterSearchableListState<Producers>? {
    val options = response.promotionWithBonusFilters?.producers
    // Not explicitly deselected first, then enabled ones, then by name
    val items = options
        ?.map { FilterSearchableListItem(it, it.name ?: "", it.disabled == false) }
        ?.sortedWith(compareBy<FilterSearchableListItem<Producers>> { it.item.selected == false }.thenBy { !it.isEnabled }.thenBy(polishCollator) { it.name })
    // Only selected == true counts here, but the sort puts a null selected with the true ones, so
    // such an option sits at the top without being selected.
    val selected = options?.filter { it.selected == true }
    // Returns null when no previous state is passed, and each tag uses the producer as both its
    // item and its id.
    return state?.copy(
        data = items ?: emptyList(),
        selection = selected ?: emptyList(),
        tags = selected?.map { FilterTag(item = it, id = it, name = state.mapName(it)) } ?: emptyList(),
        selectionText = state.mapUserSelectionText(selected?.size ?: 0, ""),
    )
}
