/*
 * Records the current query length in _searchLength, then forwards each emitted flag to
 * searchSuggestionActive.
 */
package pl.lanrator.ui.screens.offer

import kotlinx.coroutines.flow.FlowCollector

class SearchSuggestionCollector(private val model: OfferScreenViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        model._searchLength.value = model.query.value.length
        model.searchSuggestionActive.value = value
    }
}
