/*
 * Refreshes the declaration list filter from a response. Each declaration becomes a list item
 * named by its name, or empty when that is null, and is enabled only when enabled is true. The
 * items are sorted by name, and the selected declarations become the selection and tags.
 */
package pl.lanrator.ui.screens.estimatorFresh

import pl.lanrator.data.estimatorFresh.EstimatorFreshFiltersObject
import pl.lanrator.data.estimatorFresh.EstimatorFreshFiltersResponse
import pl.lanrator.domain.filters.FilterTag
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.components.filters.modules.list.FilterListItem
import pl.lanrator.ui.components.filters.modules.list.FilterListState

internal suspend fun EstimatorFreshFilters.updateDeclarationState(
	states: Filters.States,
	state: FilterListState<EstimatorFreshFiltersObject>?,
	response: EstimatorFreshFiltersResponse,
): FilterListState<EstimatorFreshFiltersObject>? {
	val items = response.declaration
	val itemsMapped = items.map { item ->
		FilterListItem(item, item.name.orEmpty(), item.enabled == true)
	}
	val sortedItems = itemsMapped.sortedBy { it.name }
	val selectedItems = items.filter { it.selected == true }

	// A null state stays null, and each tag shows the item's toString().
	return state?.copy(
		data = sortedItems,
		selection = selectedItems,
		tags = selectedItems.map { FilterTag(it, it, it.toString()) },
	)
}
