package pl.lanrator.ui.screens.estimatorFresh

import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraState

/**
 * Pushes a search query into the search filter's state.
 */
internal class EstimatorFreshFiltersSearchUpdate(private val filters: EstimatorFreshFilters) : suspend (String) -> Unit {
    override suspend fun invoke(query: String) {
        // The search filter has to be initialized before its state can be updated.
        filters.awaitInitialized()
        filters.stateUpdateFilter(filters.searchMethod.id) { state: FilterExtraState<String>? ->
            state?.copy(
                data = query.takeIf {
                    // Queries shorter than three characters clear the query to null instead of
                    // searching.
                    it.length >= 3
                }
            )
        }
    }
}
