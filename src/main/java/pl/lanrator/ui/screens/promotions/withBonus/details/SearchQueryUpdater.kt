/*
 * Suspends until the search-method filter is initialized, then writes the query into that filter's
 * state.
 */
package pl.lanrator.ui.screens.promotions.withBonus.details

import pl.lanrator.ui.components.filters.modules.extra.FilterExtraState

internal class SearchQueryUpdater(private val filters: PromotionWithBonusProductFilters) : suspend (String) -> Unit {

    override suspend fun invoke(query: String) {
        filters.searchMethod.awaitInitialized()
        // SearchStateUpdateLambda keeps the query only if it has at least 3 characters and stores
        // null otherwise.
        filters.stateUpdateFilter<FilterExtraState<String>>(filters.searchMethod.id) { SearchStateUpdateLambda(query)(this, it) }
    }

}
