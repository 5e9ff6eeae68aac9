/*
 * Turns the "brand" group of the promotion's search response into sorted searchable list items and
 * merges the server's selected values with the selection already in the current state. The items,
 * merged selection, tags and selection text go into a copy of the current state, so a null current
 * state yields null.
 */
package pl.lanrator.ui.screens.promotions.withBonus.details

import pl.lanrator.data.promotions.withBonus.details.PromotionWithBonusProductsResponse
import pl.lanrator.data.promotions.withBonus.details.ValueX
import pl.lanrator.domain.filters.FilterTag
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.base.polishCollator
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListItem
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListState

internal class BrandFiltersUpdate(
    private val response: PromotionWithBonusProductsResponse
) : suspend (Filters.States, FilterSearchableListState<ValueX>?) -> FilterSearchableListState<ValueX>? {
    override suspend fun invoke(states: Filters.States, currentState: FilterSearchableListState<ValueX>?): FilterSearchableListState<ValueX>? {
        val previousSelection = currentState?.selection ?: emptyList()
        val brands = response.searchResponse?.firstOrNull { it.name == "brand" }?.values
        // A null name becomes an empty label. Only disabled == false counts as enabled, so a null
        // flag gives a disabled item. Sorting looks at the selected flag first, then puts enabled
        // before disabled, then orders names with polishCollator.
        val tree = brands?.map { FilterSearchableListItem(it, it.name ?: "", it.disabled == false) }?.sortedWith(
            ThenByNameComparator(
                ThenByEnabledComparator(
                    UnselectedFirstComparator()
                ),
                polishCollator
            )
        )
        val serverSelection = brands?.filter { it.selected == true } ?: emptyList()
        // Server-selected values first, then the rest of the user's selection
        val added = previousSelection.filter { it !in serverSelection }
        // Overlap is decided by equality, so a previous choice that is no longer in the response
        // stays selected after the server's ones.
        val mergedSelection = (serverSelection + added)

        return currentState?.copy(
            data = tree ?: emptyList(),
            selection = mergedSelection,
            tags = mergedSelection.map { FilterTag(it, it, currentState.mapName(it)) },
            selectionText = currentState.mapUserSelectionText(mergedSelection.size, ""),
        )
    }
}
