/*
 * Writes a typed search query into the search filter's extra state, keeping it only once it
 * reaches three characters and blanking it otherwise.
 */
package pl.lanrator.ui.screens.promotions.withBonus.list

import pl.lanrator.ui.components.filters.modules.extra.FilterExtraState

internal class SearchQueryHandler(
    private val filters: PromotionWithBonusFilters
) : suspend (String) -> Unit {
    override suspend fun invoke(query: String) {
        // Waits for the search filter to be initialized before its state is updated.
        filters.searchMethod.awaitInitialized()
        filters.stateUpdateFilter<FilterExtraState<String>>(filters.searchMethod.id) { state ->
            // Queries shorter than three characters clear the search
            when {
                // For example "ab" stores an empty string and "abc" stores "abc"; a null state
                // stays null.
                query.length >= 3 -> state?.copy(data = query)
                else -> state?.copy(data = "")
            }
        }
    }
}
