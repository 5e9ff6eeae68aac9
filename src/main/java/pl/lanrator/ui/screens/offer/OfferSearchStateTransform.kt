/*
 * Picks the search screen step from the latest combined values and from the view model's sync and
 * load state, then writes that step into the view model's state and emits it.
 */
package pl.lanrator.ui.screens.offer

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import pl.lanrator.data.offer.Offer

suspend fun transform(collector: FlowCollector<SearchState>, it: Array<Any?>, viewModel: OfferScreenViewModel) {
    // Positions follow the order of the flows given to SearchStateFlow; a reordered array makes
    // these casts throw.
    val state = it[0] as SearchState
    val query = it[1] as String
    val emptyItemList = it[2] as List<Offer>
    val history = it[3] as List<*>?
    val isSearchBarActive = it[4] as Boolean
    val areSuggestionsEnabled = it[5] as Boolean
    val areHistorySuggestionsEnabled = it[6] as Boolean
    val isInitLoadDone = it[7] as Boolean

    // History is offered only while the query is shorter than three characters
    val showHistory = areSuggestionsEnabled && query.length < 3

    // Branches are checked in order, so a running or failed sync hides the search before any
    // suggestion or history rule applies; for example, a three-character query skips both history
    // branches.
    val result = when {
        listOf(
            OfferSyncSteps.IN_PROGRESS,
            OfferSyncSteps.FIRST_ERROR,
            OfferSyncSteps.SECOND_ERROR
        ).contains(viewModel.syncState.value.states) ->
            SearchStep.HIDDEN
        areHistorySuggestionsEnabled -> SearchStep.SEARCH_SUGGESTION
        showHistory && (history == null || history.isEmpty()) ->
            SearchStep.SEARCH_NO_HISTORY
        showHistory -> SearchStep.SEARCH_HISTORY
        // Nothing found needs an empty list, a query or accepted tags, and an earlier finished
        // load while the current one is not done.
        !isInitLoadDone && emptyItemList.isEmpty() &&
                (query.isNotEmpty() || viewModel.offerFilters.value.stateAccepted.value.getTags().isNotEmpty()) &&
                viewModel._wasInitLoadDone.value == true -> SearchStep.SEARCH_NOTHING_FOUND
        else -> SearchStep.SEARCH_RESULT
    }
    // The view model state gets the step before the emit; the emitted value copies the incoming
    // state, not the view model's.
    viewModel._state.update { it.copy(step = result) }
    collector.emit(state.copy(step = result))
}
