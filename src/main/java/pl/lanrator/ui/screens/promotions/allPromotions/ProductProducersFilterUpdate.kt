/*
 * Rebuilds the producer filter state from the response facet named "productProducers": the sorted
 * list rows, the selected values, the tags and the summary text. Tag creation is handed to the
 * behavior that the owning AllPromotionsOnlineFilters provides for this state.
 */
package pl.lanrator.ui.screens.promotions.allPromotions

import pl.lanrator.data.promotions.PromotionsFilterResponse
import pl.lanrator.data.promotions.Value
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.base.polishCollator
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListBehavior
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListItem
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListState

internal class ProductProducersFilterUpdate(
    private val response: PromotionsFilterResponse, private val owner: AllPromotionsOnlineFilters
) {
    operator fun invoke(
        states: Filters.States,
        targetState: FilterSearchableListState<Value>?
    ): FilterSearchableListState<Value>? {
        // A missing facet leaves target null, so rows, selection and tags all end up empty while a
        // state is still returned.
        val target = response.facets.find { it.name == "productProducers" }?.values

        val mappedValues = target?.map {
            // Only an explicit disabled == false enables a row; a null disabled flag counts as
            // disabled.
            FilterSearchableListItem(it, isEnabled = it.disabled == false)
        }?.sortedWith(
            compareBy<FilterSearchableListItem<Value>> { it.item.selected != true }
                .thenBy { !it.isEnabled }
                .thenBy(polishCollator) { it.item.name.orEmpty() }
        )

        val selectedItems = target?.filter { it.selected == true }

        // Null target state returns null, discarding the rows already built.
        val state = targetState ?: return null

        return state.copy(
            data = mappedValues.orEmpty(),
            selection = selectedItems.orEmpty(),
            tags = with(owner) { targetState.behavior<FilterSearchableListBehavior<Value>>() }
                ?.createTags(selectedItems.orEmpty(), state) ?: emptyList(),
            selectionText = state.mapUserSelectionText(selectedItems?.size ?: 0, "")
        )
    }
}
