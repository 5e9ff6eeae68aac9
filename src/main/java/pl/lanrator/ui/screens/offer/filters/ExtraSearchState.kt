/*
 * Copies an extra filter state with its data replaced by the suggestion's phrase; a null state
 * yields null.
 */
package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.data.search.Suggestion
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraState

internal fun extraSearchState(
    states: Filters.States,
    state: FilterExtraState<String>?,
    suggestion: Suggestion,
): FilterExtraState<String>? {
    return state?.copy(
        data = suggestion.phrase,
    )
}
