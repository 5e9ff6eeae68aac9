/*
 * Wraps the offer screen's SearchBar, keeping a local copy of the query and a flag for tag pills,
 * and routing the bar's events to the parent callbacks, the view model and the navigator. Query
 * edits go to the parent through changeQueryValue and to the view model as the new phrase, and
 * accepting the query calls onQueryAccept.
 */
package pl.lanrator.ui.screens.offer.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

import pl.lanrator.data.offer.Offer
import pl.lanrator.domain.analitics.events.scanner.ScannerLaunchedSource
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.screens.offer.OfferScreenViewModel
import pl.lanrator.ui.screens.offer.SearchState
import pl.lanrator.ui.screens.offer.components.search.SearchBar
import pl.lanrator.ui.screens.scanner.ScannerScreen

@Composable
fun SearchBarWithState(
    modifier: Modifier = Modifier.Companion,
    queryValue: TextFieldValue,
    filtered: List<Offer>?,
    state: SearchState,
    filters: Filters<*, *>?,
    viewModel: OfferScreenViewModel,
    canFilter: Boolean,
    navigator: HurtNavigator,
    focusRequester: FocusRequester = remember { FocusRequester() },
    modalBarState: BottomSheetState = rememberBottomSheetState(),
    hasSearchFocus: (Boolean) -> Unit,
    changeQueryValue: (TextFieldValue) -> Unit,
    onCloseClick: (() -> Unit)? = null,
    onScannerClick: () -> Unit = {}
) {
    // Collected as state so the result-mode flag below recomposes when the accepted tags change.
    val acceptedState = filters?.stateAccepted?.collectAsState()
    var showTagPills by remember { mutableStateOf(false) }
    // Keyed on queryValue, so the local copy is rebuilt whenever the parent passes a new value,
    // dropping any local selection change.
    var localQueryValue by remember(queryValue) { mutableStateOf(value = queryValue) }
    SearchBar(
        modifier,
        localQueryValue,
        localQueryValue.text.isNotEmpty(),
        localQueryValue.text.isEmpty() && !state.isResultMode,
        if (filtered.isNullOrEmpty() && (acceptedState?.value?.getTags().isNullOrEmpty() || (localQueryValue.text.isNotEmpty() || showTagPills))) {
            false
        } else {
            state.isResultMode
        },
        focusRequester,
        {
            // Non-empty query: clear it; empty query: open the scanner
            if (localQueryValue.text.isNotEmpty()) {
                changeQueryValue(TextFieldValue(text = ""))
                // Both the parent's value and the view model phrase are cleared, keeping the two
                // in step.
                viewModel.clearPhrase()
            } else {
                navigator.push(ScannerScreen(ScannerLaunchedSource.OFFER))
            }
        },
        {
            onScannerClick()
        },
        {
            // On gaining focus the cursor moves to the end of the text, e.g. "milk" gets selection
            // 4..4.
            if (it) {
                localQueryValue = localQueryValue.copy(
                    selection = TextRange(localQueryValue.text.length)
                )
            }
            showTagPills = it
            hasSearchFocus(it)
        },
        {
            // The local copy is not set here; it changes only when the parent passes the new value
            // back as queryValue.
            changeQueryValue(it)
            viewModel.onPhraseChanged(it.text)
        },
        {
            viewModel.onQueryAccept()
        },
        filters!!,
        canFilter,
        modalBarState,
        onCloseClick,
    )
}
