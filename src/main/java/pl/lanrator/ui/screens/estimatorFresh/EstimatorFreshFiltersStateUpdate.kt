/*
 * Rebuilds a list filter's state from an EstimatorFreshFiltersResponse. The response's status
 * entries become the list items, and the entries flagged as selected become both the selection and
 * the tags. All other fields come from the incoming state through copy, so a null state gives null
 * back.
 */
package pl.lanrator.ui.screens.estimatorFresh

import pl.lanrator.data.estimatorFresh.EstimatorFreshFiltersObject
import pl.lanrator.data.estimatorFresh.EstimatorFreshFiltersResponse
import pl.lanrator.domain.filters.FilterTag
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.components.filters.modules.list.FilterListItem
import pl.lanrator.ui.components.filters.modules.list.FilterListState

internal class EstimatorFreshFiltersStateUpdate(private val response: EstimatorFreshFiltersResponse) : suspend (Filters.States, FilterListState<EstimatorFreshFiltersObject>?) -> FilterListState<EstimatorFreshFiltersObject>? {
    override suspend fun invoke(
        states: Filters.States, state: FilterListState<EstimatorFreshFiltersObject>?
    ): FilterListState<EstimatorFreshFiltersObject>? {
        // Entries with a null name sort first, and this name order carries into data, selection
        // and tags.
        val items = response.status
            .sortedBy { it.name }
        // A null enabled flag counts as disabled, and a null name is shown as empty text.
        val filterItems = items
            .map { FilterListItem(item = it, name = it.name.orEmpty(), enabled = it.enabled == true) }
        // For example, B marked selected and A with selected null give data A, B and selection B
        // only.
        val selectedItems = items
            .filter { it.selected == true }
        return state?.copy(
            data = filterItems,
            selection = selectedItems,
            tags = selectedItems.map { FilterTag(item = it, id = it, name = it.toString()) }
        )
    }
}
