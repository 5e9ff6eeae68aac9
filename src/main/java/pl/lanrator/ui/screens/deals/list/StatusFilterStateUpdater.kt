/*
 * Rebuilds the status filter list state from a filters response, merging what the server sends
 * with what the user already had. Statuses the response dropped, and selected statuses it
 * disables, are kept as disabled copies next to the other response entries. Items come out ordered
 * by name, while selection and tags follow status order.
 */
package pl.lanrator.ui.screens.deals.list

import pl.lanrator.data.deals.DealsFiltersResponse
import pl.lanrator.data.deals.DealsFiltersStatusFilter
import pl.lanrator.domain.filters.FilterTag
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.components.filters.modules.list.FilterListItem
import pl.lanrator.ui.components.filters.modules.list.FilterListState

internal class StatusFilterStateUpdater(
    private val response: DealsFiltersResponse
) {

    suspend operator fun invoke(
        states: Filters.States,
        statusFilterState: FilterListState<DealsFiltersStatusFilter>?,
    ): FilterListState<DealsFiltersStatusFilter>? {
        // A missing state stays missing.
        if (statusFilterState == null) return null
        // SELECTION
        val selection = statusFilterState.selection
        // ITEMS
        val responseStatusFilters = response.statusFilter ?: emptyList()
        val responseStatuses = responseStatusFilters.map { it.status }
        // Statuses in the old list but absent from the response survive as disabled copies.
        val removedStatusFilter = statusFilterState.data
            .map { it.item }
            .filter { responseStatuses.contains(it.status).not() }
            .map { it.copy(
                enabled = false
            ) }
        val disabledStatusFilter = responseStatusFilters
            .filter { it.enabled == false }
            .mapNotNull { rFilter -> selection.firstOrNull { it.status == rFilter.status }?.copy(
                enabled = false
            ) }
        val nullStatus = responseStatusFilters
            .filter { rFilter -> disabledStatusFilter.map { it.status }.contains(rFilter.status).not() }
        // E.g. response [A, B disabled], selection [B], old list [A, C] yields A, B disabled and C
        // disabled.
        val statusFilters = (nullStatus + removedStatusFilter + disabledStatusFilter)
            .sortedBy { it.status }
        val itemsNewState = statusFilters.map {
            FilterListItem(
                item = it,
                name = it.name ?: "",
                enabled = it.enabled == true
            )
        }.sortedBy {
            it.name
        }
        return statusFilterState.copy(
            data = itemsNewState,
            selection = statusFilters.filter { it.selected == true },
            tags = statusFilters.filter { it.selected == true }.map { FilterTag(it, it) }
        )
    }
}
