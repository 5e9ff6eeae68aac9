/*
 * Turns the "brand" entry of a leaflet filter response into the rows and selection of a searchable
 * brand list. The update copies the state it is given and leaves the filter states untouched.
 */
package pl.lanrator.ui.screens.tallerio

import pl.lanrator.data.tallerio.Data
import pl.lanrator.data.tallerio.LeafletFiltersResponse
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.base.polishCollator
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListItem
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListState

internal class FilterSearchableListUpdate(
	private val response: LeafletFiltersResponse,
) {
	suspend operator fun invoke(
		states: Filters.States,
		state: FilterSearchableListState<Data>?,
	): FilterSearchableListState<Data>? {
		// If there is no "brand" entry, values is null, and both data and selection become empty
		// lists. A brand counts as enabled only when disabled is explicitly false, so a null flag
		// disables it.
		val values: List<Data>? =
			response.searchResponse
				?.firstOrNull { data -> data.name == "brand" }
				?.values

		// Brands sorted by two keys, then alphabetically with the Polish collator
		val items =
			values?.map { data ->
				FilterSearchableListItem(
					item = data,
					isEnabled = data.disabled == false,
				)
			}?.sortedWith(
				compareBy<FilterSearchableListItem<Data>> { listItem -> !listItem.isEnabled }
					.thenBy { listItem -> listItem.item.selected != true }
					.thenBy(polishCollator) { listItem -> listItem.item.name.orEmpty() },
			)

		// A null state gives a null result even when the response has brands; selection keeps the
		// response order, not the sorted one.
		return state?.let { s ->
			s.copy(
				data = items ?: emptyList(),
				selection = values?.filter { data -> data.selected == true } ?: emptyList(),
			)
		}
	}
}
