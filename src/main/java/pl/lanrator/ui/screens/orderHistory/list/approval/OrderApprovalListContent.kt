/*
 * Builds the approval list's top bar, with a title and a search field whose text, focus and
 * visibility are kept in state objects owned by the caller. Typing updates the local field and
 * then sends the plain text to the view model. Below the header, an animated action row appears
 * only while orders are listed and search is closed.
 */
package pl.lanrator.ui.screens.orderHistory.list.approval

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import pl.lanrator.R
import pl.lanrator.ui.components.navigation.HeaderOptions
import pl.lanrator.ui.components.navigation.HeaderSearch
import pl.lanrator.ui.components.navigation.ShadowType
import pl.lanrator.ui.components.navigation.TopBarWithHeader
import pl.lanrator.ui.screens.orderHistory.list.components.OrderData

@Composable
fun OrderApprovalListContent(
    listState: LazyListState,
    viewModel: OrderApprovalListViewModel,
    queryValue: MutableState<TextFieldValue>,
    searchFocused: MutableState<Boolean>,
    searchVisible: MutableState<Boolean>,
    items: State<List<OrderData>>,
    selected: State<Set<Long>>
) {
    // The callbacks are remembered so the same lambda instances are reused across recompositions;
    // onSearch is rebuilt only when viewModel changes.
    TopBarWithHeader(
        listState = listState,
        shadowType = ShadowType.WHEN_NOT_THE_TOP,
        headerOptions = HeaderOptions(
            visible = true,
            title = stringResource(R.string.order_to_approve_header),
            search = HeaderSearch(
                queryHint = stringResource(id = R.string.order_history_search_query_hint),
                queryValue = queryValue.value,
                onSearch = remember(viewModel) {
                    { query: TextFieldValue -> onSearchQueryChanged(viewModel, queryValue, query) }
                },
                onSearchFocusableChange = remember {
                    { focused: Boolean -> onSearchFocusChanged(searchFocused, focused) }
                },
                onSearchVisibleChange = remember {
                    { visible: Boolean -> onSearchVisibilityChanged(searchVisible, visible) }
                }
            )
        )
    ) { _ ->
        AnimatedVisibility(visible = items.value.isNotEmpty() && !searchVisible.value) {
            // This row hides when the list is empty or the search field is open. The returned
            // value is invoked with the AnimatedVisibility scope as its receiver.
            ApprovalItemActionsContent(viewModel, selected, items)(this)
        }
    }
}

/**
 * These helpers only write into the caller's state objects, so the header's callbacks change
 * shared state without holding any of their own.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun onSearchQueryChanged(
    model: OrderApprovalListViewModel,
    state: MutableState<TextFieldValue>,
    query: TextFieldValue
) {
    state.value = query
    // Only the plain text reaches the view model, while the selection and composition stay in the
    // local TextFieldValue.
    model.updateSearchQuery(query.text)
}

@Suppress("NOTHING_TO_INLINE")
private inline fun onSearchFocusChanged(state: MutableState<Boolean>, focused: Boolean) {
    state.value = focused
}

@Suppress("NOTHING_TO_INLINE")
private inline fun onSearchVisibilityChanged(state: MutableState<Boolean>, visible: Boolean) {
    state.value = visible
}
