package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.data.search.Suggestion
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraState

/**
 * Sets the extra filter's selection to the suggestion's phrase alone, replacing any earlier
 * selection. A null phrase clears the selection, and a null state stays null.
 */
private class SearchSuggestionStateUpdate(
    private val suggestion: Suggestion
) : suspend (Filters.States, FilterExtraState<String>?) -> FilterExtraState<String>? {
    override suspend fun invoke(states: Filters.States, state: FilterExtraState<String>?): FilterExtraState<String>? {
        return state?.copy(
            selection = listOfNotNull(suggestion.phrase)
        )
    }
}
