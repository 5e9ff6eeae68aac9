/*
 * Renders the body of the order history screen: a lazy list that shows history or saved orders
 * depending on the selected tab, with overlay buttons, an empty-search message and a loading
 * dialog stacked above it in a Box. The class receives its state holders from the caller and reads
 * them during composition, so changes to them recompose this content. Its only writes are to
 * requestedNavigationToDetails, which is set just before a navigation push. Rows come from the
 * view model's two item flows, collected as Compose state. The edit dialogs are composed after the
 * column, not inside it.
 */
package pl.lanrator.ui.screens.orderHistory.list.history

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.components.design.HurtIconButton
import pl.lanrator.ui.components.dialog.LoadingDialog
import pl.lanrator.ui.components.filters.FilterFloatingButton
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.screens.orderHistory.list.approval.OrderApprovalListScreen
import pl.lanrator.ui.theme.Gray59 as gray59
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.StyleBodyRegularCentered as styleBodyRegularCentered

/**
 * Holds every input the content needs, so the composable invoke takes only the padding. The
 * Boolean fields are plain values and do not trigger recomposition on their own; the State fields
 * do.
 */
class OrderHistoryListScreenContent(
    private val viewModel: OrderHistoryListViewModel,
    private val hasCurrentTabData: Boolean,
    private val state: State<OrderHistoryListState>,
    private val queryValue: MutableState<String>,
    private val listState: LazyListState,
    private val query: State<String>,
    private val isSalesRep: State<Boolean>,
    private val navigator: HurtNavigator,
    private val connectivityState: State<Boolean>,
    private val inspection: Boolean,
    private val searchVisible: MutableState<Boolean>,
    private val searchFocused: MutableState<Boolean>,
    private val requestedNavigationToDetails: MutableState<Boolean>,
    private val isScrolled: State<Boolean>,
    private val filters: State<Filters<*, *>?>,
) {
    @Composable
    operator fun invoke(it: PaddingValues) {
        Column(
            modifier = Modifier
                .padding(it)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val historyItemsState = viewModel.itemsHistory.collectAsState()
            val savedItemsState = viewModel.itemsSaved.collectAsState()
            val orderHistoryState = state.value

            val historyItems = historyItemsState.value
            val savedItems = savedItemsState.value

            // Keyed on the tab state and both item lists, so derivedStateOf is rebuilt when any of
            // them changes. TO_ACCEPT and a null tab map to an empty list, so the emptiness checks
            // below treat them as having no items.
            val displayedItems by remember(
                orderHistoryState, historyItems, savedItems
            ) {
                derivedStateOf {
                    when (state.value.selectedTabData) {
                        OrderHistoryTabData.TO_ACCEPT -> emptyList<Unit>()
                        OrderHistoryTabData.HISTORY, OrderHistoryTabData.SALES_REP_ALL, OrderHistoryTabData.SALES_REP_MINE -> historyItemsState.value
                        OrderHistoryTabData.SAVED -> savedItemsState.value
                        null -> emptyList<Unit>()
                    }
                }
            }
            val queryText = queryValue.value

            // True only when nothing is displayed, the query is non-empty and the current tab has
            // data. For example, query "abc" on the saved tab with zero results shows the
            // not-found text and suppresses the empty-list placeholder. It is recreated whenever
            // its keys change and is not written anywhere else in this class.
            val showEmptySearch = remember(displayedItems, queryText, hasCurrentTabData) {
                mutableStateOf(displayedItems.isEmpty() && queryText.isNotEmpty() && hasCurrentTabData)
            }

            Box(Modifier.background(grayEF).fillMaxSize(), Alignment.TopStart) {
                LazyColumn(
                    Modifier.fillMaxSize(), listState,
                ) {
                    // The header is emitted before the early return, so it stays visible even
                    // while a short query hides the rows.
                    item { OrderHistoryListHeader() }

                    // While searching with fewer than 3 characters no list is shown
                    if (searchVisible.value && searchFocused.value && query.value.length < 3) {
                        // This returns only from the list builder lambda, so the rest of the Box
                        // is still composed. For example, a focused search with "ab" shows only
                        // the header, while "abc" lets the rows through.
                        return@LazyColumn
                    }

                    when (state.value.selectedTabData) {
                        OrderHistoryTabData.HISTORY, OrderHistoryTabData.SALES_REP_ALL, OrderHistoryTabData.SALES_REP_MINE -> {
                            // An empty list shows either the placeholder or, through the overlay
                            // below, the not-found message, never both.
                            if (displayedItems.isEmpty()) {
                                if (!showEmptySearch.value) {
                                    item { OrderHistoryEmptyList() }
                                }
                            } else {
                                // For these three tabs this reads the same list that
                                // displayedItems resolved to.
                                val items = historyItemsState.value
                                items(
                                    items = items,
                                    itemContent = historyItemContent(
                                        items = items,
                                        navigator = navigator,
                                        historyViewModel = viewModel,
                                        connected = connectivityState,
                                        isSalesRep = isSalesRep,
                                        requestedNavigation = requestedNavigationToDetails,
                                    )
                                )
                            }
                        }

                        // This tab adds nothing to the list beyond the header.
                        OrderHistoryTabData.TO_ACCEPT -> Unit
                        OrderHistoryTabData.SAVED -> {
                            if (displayedItems.isEmpty()) {
                                if (!showEmptySearch.value) {
                                    item { SavedOrdersEmptyList() }
                                }
                            } else {
                                val items = savedItemsState.value
                                items(items = items, itemContent = savedItemContent(
                                    items = items,
                                    navigator = navigator,
                                    requestedNavigation = requestedNavigationToDetails,
                                ))
                            }
                        }

                        null -> Unit
                    }
                }

                // The approval shortcut appears only on the HISTORY tab and not on the sales-rep
                // tabs, only after scrolling, and only for users who are not sales reps. A count
                // of 0 gives null text, so the button then shows just the icon.
                if (isScrolled.value && state.value.hasAnyOrderToAccept && state.value.selectedTabData == OrderHistoryTabData.HISTORY && !isSalesRep.value) {
                    HurtIconButton(
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .padding(16.dp),
                        text = state.value.ordersToAccept.takeIf { it > 0 }?.toString(),
                        icon = painterResource(R.drawable.icon_bulletlist),
                        onClick = remember(navigator) {
                            {
                                navigateToApprovalList(requestedNavigationToDetails, navigator)
                            }
                        },
                    )
                }

                // The filter button needs non-null filters and some order history. It hides when a
                // query returns nothing; for example, query "xyz" with no matches hides it, while
                // an empty query keeps it visible.
                filters.value?.let { filters ->
                    if (state.value.hasAnyOrderHistory && (query.value.isEmpty() || displayedItems.isNotEmpty())) {
                        FilterFloatingButton(Modifier
                            .align(Alignment.BottomEnd)
                            .padding(8.dp), filters = filters)
                    }
                }

                // imePadding keeps the centered message above the soft keyboard. The current query
                // is formatted into the not-found string.
                if (showEmptySearch.value) Box(
                    Modifier
                        .fillMaxSize()
                        .imePadding()
                        .padding(horizontal = 20.dp), Alignment.Center
                ) {
                    Text(stringResource(R.string.order_history_search_query_not_found, queryValue.value), Modifier.fillMaxWidth(), color = gray59, style = styleBodyRegularCentered)
                }

                // The dialog cannot be dismissed by the user, and it is suppressed entirely when
                // inspection is true.
                LoadingDialog(
                    visible = state.value.isLoading && !inspection,
                    cancelable = false,
                )
            }
        }

        // Composed outside the Column, so the dialogs are not affected by its padding or layout.
        OrderHistoryListEditDialogs(viewModel = viewModel)
    }

    companion object {
        /**
         * The flag is set before the push, so anything observing requestedNavigationToDetails
         * already sees the request when the approval screen is pushed.
         */
        private fun navigateToApprovalList(
            requestedNavigation: MutableState<Boolean>,
            navigator: HurtNavigator,
        ) {
            requestedNavigation.value = true
            navigator.push(OrderApprovalListScreen())
        }
    }
}
