/*
 * Refreshes the show-only list by recomputing each existing item's enabled flag from visibility
 * flags in a leaflet filters response, leaving the items and their order unchanged.
 */
package pl.lanrator.ui.screens.tallerio

import pl.lanrator.data.tallerio.LeafletFiltersResponse
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.components.filters.modules.list.FilterListItem
import pl.lanrator.ui.components.filters.modules.list.FilterListState

internal class ShowOnlyStateUpdate(
    private val response: LeafletFiltersResponse,
) {
    suspend operator fun invoke(
        states: Filters.States,
        state: FilterListState<TallerioFilters.ShowOnly.Token>?,
    ): FilterListState<TallerioFilters.ShowOnly.Token>? {
        // A null state returns null. Otherwise each item is copied with only enabled changed.
        return state?.copy(
            data = run {
                state.data.map {
                    it.copy(
                        enabled = (
                            if (it.item == TallerioFilters.ShowOnly.Token.NEW_TALLERIO) {
                                response.filterNewTallerioVisible
                            } else {
                                response.filterEndTallerioVisible
                            }
                        ) == true
                    )
                }
            }
        )
    }
}
