/*
 * Rebuilds the manufacturer list state from a leaflet filters response. The first searchResponse
 * entry named manufacturer supplies sorted items and the current selection, and both replace data
 * and selection in a copy of the given state.
 */
package pl.lanrator.ui.screens.tallerio

import pl.lanrator.data.tallerio.Data
import pl.lanrator.data.tallerio.LeafletFiltersResponse
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.base.polishCollator
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListItem
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListState

internal class SearchableStateUpdate(
    private val response: LeafletFiltersResponse,
) {
    suspend operator fun invoke(
        states: Filters.States,
        state: FilterSearchableListState<Data>?,
    ): FilterSearchableListState<Data>? {
        // A missing searchResponse, no manufacturer entry or null values all leave items null, and
        // that null becomes an empty list below.
        val items = response.searchResponse?.firstOrNull {
            it.name == "manufacturer"
        }?.values?.map {
            FilterSearchableListItem(
                item = it,
                isEnabled = it.disabled == false
            )
        }?.sortedWith(
            // Najpierw zaznaczone, potem aktywne, na końcu według nazwy
            UnselectedFirstComparator().let {
                EnabledFirstComparator(it).let {
                    // Names are consulted last, after selection and then enabled state have both
                    // tied.
                    NameTieComparator(it, polishCollator)
                }
            }
        )

        // A null state returns null even though items were already computed. The selection keeps
        // only values whose selected is exactly true.
        return state?.copy(
            data = items.orEmpty(),
            selection = response.searchResponse?.firstOrNull {
                it.name == "manufacturer"
            }?.values?.filter {
                it.selected == true
            }.orEmpty()
        )
    }
}
