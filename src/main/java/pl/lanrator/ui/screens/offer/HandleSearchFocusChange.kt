/*
 * Keeps search mode in step with the search field's focus, and records the query in history when
 * focus is lost after having been active.
 */
package pl.lanrator.ui.screens.offer

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal fun handleSearchFocusChange(
    viewModel: OfferScreenViewModel,
    hasSearchFocus: MutableState<Boolean>,
    focusIsActive: MutableState<Boolean>,
    state: State<SearchState>,
    clickToSearchHint: MutableState<Boolean>,
    query: State<String>,
) {
    if (hasSearchFocus.value) {
        focusIsActive.value = true
        viewModel.activateSearchMode()
    } else if (state.value.isResultMode) {
        viewModel.deactivateSearchMode()
    }

    // When the click-to-search hint flag is set, it is cleared instead of the phrase being saved.
    if (!hasSearchFocus.value &&
        !clickToSearchHint.value &&
        focusIsActive.value
    ) {
        focusIsActive.value = false
        viewModel.addPhraseToHistory(query.value)
    } else if (clickToSearchHint.value) {
        clickToSearchHint.value = false
    }
}
