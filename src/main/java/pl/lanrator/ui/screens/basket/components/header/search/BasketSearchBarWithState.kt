/*
 * Connects a search bar to a SearchHandler. It observes the handler's state to decide whether
 * results show and whether the bar is enabled. It also listens to the handler's one-off effects
 * and clears keyboard focus when a phrase is accepted. The caller owns the query text and receives
 * changes through callbacks. Focus is tracked locally, so the home action requests focus only when
 * the field lacks it.
 */
package pl.lanrator.ui.screens.basket.components.header.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.TextFieldValue

import kotlinx.coroutines.flow.collectLatest

import pl.lanrator.ui.screens.basket.filters.SearchHandler

@Composable
public fun BasketSearchBarWithState(
    modifier: Modifier = Modifier,
    queryValue: TextFieldValue,
    search: SearchHandler,
    hasSearchFocus: (Boolean) -> Unit,
    requester: FocusRequester = remember { FocusRequester() },
    changeQueryValue: (TextFieldValue) -> Unit,
    onSearchAction: (() -> Unit)? = null,
    onClear: () -> Unit = {},
    onQueryInput: (TextFieldValue) -> Unit = {},
) {
    val state by search.state.collectAsState()
    val manager = LocalFocusManager.current

    var mFocusState by remember { mutableStateOf(false) }

    // Keyed on search, so collection restarts if a different handler is passed; effects other than
    // PhraseAccepted are ignored.
    LaunchedEffect(search) {
        search.effects.collectLatest { effect ->
            when (effect) {
                is SearchHandler.PhraseAccepted -> {
                    manager.clearFocus()
                }
                else -> {}
            }
        }
    }
    // Items only count in result mode, e.g. 3 items outside result mode give false.
    val hasResults = state.itemCount > 0 && state.isResultMode
    val enabled = state.enabled

    BasketSearchBar(
        modifier = modifier,
        queryValue = queryValue,
        hasResults = hasResults,
        onHome = {
            changeQueryValue(TextFieldValue(""))
            if (!mFocusState) {
                // mFocusState mirrors onQueryFocused, so focus is not requested twice.
                requester.requestFocus()
            }
        },
        onCancel = { onClear() },
        onQueryFocused = { state ->
            mFocusState = state
            hasSearchFocus.invoke(state)
        },
        changeQueryValue = { changeQueryValue(it) },
        onSearchQueryChanged = { onQueryInput(it) },
        onSearchAction = onSearchAction,
        enabled = enabled,
        requester = requester
    )
}
