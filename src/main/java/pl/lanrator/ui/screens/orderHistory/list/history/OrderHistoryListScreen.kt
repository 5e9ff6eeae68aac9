/*
 * Builds the order history list screen. It collects the view model's state, query, filters and
 * items history, the user's sales-rep flag and connectivity. It holds local search UI flags and
 * feeds all of these into a top bar and a content builder inside HurtScaffold. The top bar and the
 * content receive the same lazy list state, remembered query, focus flag and search-flow flag, so
 * a change made through one is seen by the other. Data is refreshed when the screen first enters
 * composition.
 */
package pl.lanrator.ui.screens.orderHistory.list.history

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import org.koin.compose.koinInject

import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.utility.rememberHasInternetConnection
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.isScrolled
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.navigation.ForwardHandler
import pl.lanrator.ui.navigation.LocalHurtNavigator

class OrderHistoryListScreen : HurtScreen() {

    @Composable
    override fun Content() {
        val inPreview = LocalInspectionMode.current
        val navigator = LocalHurtNavigator.current
        val viewModel = koinHurtModel<OrderHistoryListViewModel>()
        val userService = koinInject<UserService>()

        //states
        val screenState = viewModel.state.collectAsState()
        val query = viewModel.query.collectAsState()
        val lazyColumnListState = rememberLazyListState()
        val filters = viewModel.filters.collectAsState()
        val isListScrolled = lazyColumnListState.isScrolled()
        val isSalesRep = userService.isSalesRepresentative.collectAsState()
        val itemsHistory = viewModel.itemsHistory.collectAsState()

        // Keyed on the selected tab and the view model query, so a change to either one discards
        // local edits and starts again from the current query. Example: switching from SAVED to
        // HISTORY sets this back to query.value. Otherwise the value survives configuration
        // changes.
        val rememberedSearchQuery = rememberSaveable(screenState.value.selectedTabData, query.value) { mutableStateOf(query.value) }
        // Plain remember, unlike the query above, so search visibility and focus go back to false
        // whenever the state is recreated.
        val isSearchVisible = remember { mutableStateOf(false) }
        val isSearchFocused = remember { mutableStateOf(false) }
        // Set when navigating to details from the list, so that leaving the screen keeps the query
        // instead of clearing it.
        val isSearchFlowOn = remember { mutableStateOf(false) }
        // Passed only to the content builder, not to the top bar.
        val isInternetAvailableState = rememberHasInternetConnection()
        // Whether the selected tab has anything to show (sales rep tabs always do)
        val screenData = remember(screenState.value) {
            // Recomputed only when the collected state object changes, because the remember block
            // is keyed on screenState.value.
            val state = screenState.value
            // Example: the SAVED tab with hasAnyOrderSaved false falls through every branch to
            // false. The same tab with saved orders gives true.
            if (state.selectedTabData == OrderHistoryTabData.SAVED && state.hasAnyOrderSaved) true
            else if (state.selectedTabData == OrderHistoryTabData.HISTORY && state.hasAnyOrderHistory) true
            else if (state.selectedTabData == OrderHistoryTabData.SALES_REP_ALL) true
            else if (state.selectedTabData == OrderHistoryTabData.SALES_REP_MINE) true
            else false
        }

        // The Unit key runs this once per entry into composition, not on each recomposition.
        // refresh is called before refreshTabsAndData.
        LaunchedEffect(Unit) {
            viewModel.refresh()
            viewModel.refreshTabsAndData()
        }

        // Leaving the screen outside of the search flow resets the search query
        ForwardHandler(false) {
            // Clearing both the view model query and the local copy keeps the top bar and content
            // in step. If only one were cleared, the local copy would keep the old text until the
            // key above changes.
            if (!isSearchFlowOn.value) {
                viewModel.updateSearchQuery("")
                rememberedSearchQuery.value = ""
            }
            // Cleared on every pass, so the query survives only the leave that directly follows a
            // navigation to details.
            isSearchFlowOn.value = false
            true
        }

        HurtScaffold(
            listState = lazyColumnListState,
            topBar = {
                OrderHistoryListTopBar(
                    listState = lazyColumnListState,
                    hasCurrentTabData = screenData,
                    queryValue = rememberedSearchQuery,
                    viewModel = viewModel,
                    navigator = navigator,
                    itemsHistory = itemsHistory,
                    searchFocused = isSearchFocused,
                    state = screenState,
                    requestedNavigationToDetails = isSearchFlowOn,
                )()
            },
        ) {
            // Receives the same state holders as the top bar. It also gets the search visibility
            // flag, the scroll flag and the filters. The scaffold's lambda argument is passed to
            // the returned function.
            OrderHistoryListScreenContent(
                viewModel = viewModel,
                hasCurrentTabData = screenData,
                state = screenState,
                queryValue = rememberedSearchQuery,
                listState = lazyColumnListState,
                query = query,
                isSalesRep = isSalesRep,
                navigator = navigator,
                connectivityState = isInternetAvailableState,
                inspection = inPreview,
                searchVisible = isSearchVisible,
                searchFocused = isSearchFocused,
                requestedNavigationToDetails = isSearchFlowOn,
                isScrolled = isListScrolled,
                filters = filters,
            )(it)
        }
    }
}
