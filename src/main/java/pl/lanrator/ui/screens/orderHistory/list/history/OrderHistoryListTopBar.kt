/*
 * Builds the order-history top bar: a header with title, search field and tabs, whose shadow
 * follows listState. Typed text is written to queryValue and forwarded to
 * viewModel.updateSearchQuery, and focus changes go to searchFocused. Tab clicks switch the
 * viewModel's tab, except the approval tab, which pushes OrderApprovalListScreen and resets the
 * tab to history. Tabs and selection are read from state, so the header re-renders when that state
 * changes.
 */
package pl.lanrator.ui.screens.orderHistory.list.history

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

import pl.lanrator.R
import pl.lanrator.ui.components.navigation.HeaderOptions
import pl.lanrator.ui.components.navigation.HeaderSearch
import pl.lanrator.ui.components.navigation.HeaderTabs
import pl.lanrator.ui.components.navigation.ShadowType
import pl.lanrator.ui.components.navigation.TopBarWithHeader
import pl.lanrator.ui.components.tabs.Tab
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.screens.orderHistory.list.approval.OrderApprovalListScreen
import pl.lanrator.ui.screens.orderHistory.list.components.OrderData

class OrderHistoryListTopBar(
    private val listState: LazyListState,
    private val hasCurrentTabData: Boolean,
    private val queryValue: MutableState<String>,
    private val viewModel: OrderHistoryListViewModel,
    private val navigator: HurtNavigator,
    private val itemsHistory: State<List<OrderData>>,
    private val searchFocused: MutableState<Boolean>,
    private val state: State<OrderHistoryListState>,
    private val requestedNavigationToDetails: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        val title = stringResource(R.string.order_history_header)
        // The search icon shows only when the tab has data and either history items exist or a
        // query is typed. A search that filters out every item therefore still keeps the field
        // that holds it.
        val searchVisible = hasCurrentTabData &&
            (itemsHistory.value.isNotEmpty() || queryValue.value.length > 0)
        val hint = stringResource(R.string.order_history_search_query_hint)
        // Rebuilt on each composition with the cursor at the end of the text, so any selection the
        // user makes is not kept; for example, the query "abc" gives TextRange(3).
        val textFieldValue = TextFieldValue(queryValue.value, TextRange(queryValue.value.length))
        val onQueryChange = remember(queryValue, viewModel) {
            { value: TextFieldValue ->
                queryValue.value = value.text
                viewModel.updateSearchQuery(value.text)
            }
        }
        val onFocusChange = remember {
            { focused: Boolean ->
                searchFocused.value = focused
            }
        }
        val search = HeaderSearch(
            onSearch = onQueryChange,
            iconVisible = searchVisible,
            queryValue = textFieldValue,
            onSearchFocusableChange = onFocusChange,
            queryHint = hint,
        )
        val onTabClick = remember<Tab.(Int) -> Unit>(navigator, viewModel) {
            { index ->
                // The approval tab opens its own screen while the list stays on history
                if ((additionalData as? OrderHistoryTabData) == OrderHistoryTabData.TO_ACCEPT) {
                    // The flag is raised before the push, in the same way as the details clicks in
                    // the list rows.
                    requestedNavigationToDetails.value = true
                    navigator.push(OrderApprovalListScreen())
                    viewModel.changeTab(OrderHistoryTabData.HISTORY)
                } else {
                    // Any other tab passes the clicked index straight to changeTab.
                    viewModel.changeTab(index)
                }
            }
        }
        val tabs = HeaderTabs(
            tabs = state.value.tabs,
            selected = state.value.selectedTabIndex,
            onTabSelected = onTabClick
        )
        // Paired with listState, WHEN_NOT_THE_TOP makes the bar's shadow depend on the list's
        // scroll position.
        TopBarWithHeader(
            listState = listState,
            shadowType = ShadowType.WHEN_NOT_THE_TOP,
            headerOptions = HeaderOptions(true, title, search = search, tabs = tabs)
        )
    }
}
