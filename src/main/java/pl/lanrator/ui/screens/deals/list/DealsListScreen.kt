/*
 * Builds the deals screen: a top bar with a title, a help icon and a search field, a lazily built
 * list of deal cards, empty-state messages, a help bottom sheet and a filter button. Data comes
 * from the view model's flows and from its filters object, turned into Compose state by
 * collectAsState. User actions go back as calls to updateQuery, onDealClicked and
 * hideNoInternetConnectionAlert. Navigation runs the other way: the view model sends events on
 * uiEventChannel, and a one-time effect collects them and pushes screens onto the navigator.
 */
package pl.lanrator.ui.screens.deals.list

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import pl.lanrator.R
import pl.lanrator.domain.utility.rememberHasInternetConnection
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.components.dialog.NoInternetErrorDialog
import pl.lanrator.ui.components.filters.FilterFloatingButton
import pl.lanrator.ui.components.navigation.BottomBar
import pl.lanrator.ui.components.navigation.HeaderOptions
import pl.lanrator.ui.components.navigation.HeaderSearch
import pl.lanrator.ui.components.navigation.ShadowType
import pl.lanrator.ui.components.navigation.TitleHeaderIcon
import pl.lanrator.ui.components.navigation.TopBarWithHeader
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.deals.components.list.Deal
import pl.lanrator.ui.theme.Gray31 as gray31
import pl.lanrator.ui.theme.Gray59 as gray59
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.StyleBodyRegularCentered as styleBodyRegularCentered
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularRegular
import pl.lanrator.ui.theme.StyleH5Clean as styleHeader5

class DealsListScreen : HurtScreen() {

    @SuppressLint("StateFlowValueCalledInComposition")
    @Composable
    override fun Content() {
        val navigator = LocalHurtNavigator.current
        // Every flow read below comes from this model or from its filters object.
        val viewModel = koinHurtModel<DealsListViewModel>()
        // The list shows the items flow of the filters object, not a list held on the view model
        // itself.
        val deals by viewModel.filters.items.collectAsState()
        val state by viewModel.state.collectAsState()
        val query by viewModel.query.collectAsState()
        val listState = rememberLazyListState()
        val bottomSheetState = rememberBottomSheetState()
        val scope = rememberCoroutineScope()
        val connectivityState by rememberHasInternetConnection()
        val isLoadingList by viewModel.filters.loading.collectAsState()
        val searchQueryWithConnectivity by viewModel.filters.searchQueryWithConnectivity.collectAsState()
        // True only when the list is empty, nothing is loading and state.dealsLoaded is set. An
        // empty list during a fetch gives false, so the "no deals" text does not flash while data
        // is on its way. The remember keys make it recompute whenever any of the three inputs
        // changes.
        var isNoDealsWithLoading by remember(deals, isLoadingList, state.dealsLoaded) {
            mutableStateOf(deals.isEmpty() && !isLoadingList && state.dealsLoaded)
        }
        // Unlike isNoDealsWithLoading this ignores loading, so it is true during the first load
        // too.
        var isNoDeals by remember(deals) { mutableStateOf(deals.isEmpty()) }
        // Remembered without a key, so it is seeded from query only on the first composition.
        // Later emissions of query do not reset the field; onSearch keeps the field and the view
        // model in step instead.
        var queryValue by remember { mutableStateOf(TextFieldValue(query)) }
        // Needs a connection, plus either an active search query or a list that is not known to be
        // empty. For example, online with no query and a finished empty load gives true && (false
        // || !true), which is false, so the icon is hidden.
        val iconSearchVisible by remember(
            isNoDealsWithLoading,
            connectivityState,
            searchQueryWithConnectivity
        ) { mutableStateOf(connectivityState && (searchQueryWithConnectivity.isNotEmpty() || !isNoDealsWithLoading)) }

        // Keyed on Unit, so it runs once while the screen stays in composition. collect suspends
        // for the effect's whole lifetime, so init has to be called before it or it would never
        // run.
        LaunchedEffect(Unit) {
            viewModel.init()
            viewModel.uiEventChannel.collect {
                when (it) {
                    is DealUiEvent.Navigate -> navigator.push(it.screen)
                }
            }
        }

        // Both dialog buttons only clear the flag, and clearing it removes the dialog on the next
        // recomposition.
        if (state.showNoInternetConnectionAlert) {
            NoInternetErrorDialog(
                onPrimary = { viewModel.hideNoInternetConnectionAlert() },
                onSecondary = { viewModel.hideNoInternetConnectionAlert() }
            )
        }

        // The same listState goes to the top bar, the bottom bar and the LazyColumn, so all three
        // observe one scroll position.
        HurtScaffold(
            topBar = {
                TopBarWithHeader(
                    shadowType = ShadowType.WHEN_NOT_THE_TOP,
                    headerOptions = HeaderOptions(
                        visible = true,
                        title = stringResource(R.string.deals_header),
                        rightIcon = TitleHeaderIcon(
                            modifier = Modifier.padding(
                                horizontal = 5.dp
                            ),
                            icon = R.drawable.icon_help,
                            tint = gray75,
                            onClick = {
                                scope.launch {
                                    // expand suspends, so it runs on the scope remembered above,
                                    // which is tied to this composition.
                                    bottomSheetState.expand()
                                }
                            }
                        ),
                        search = HeaderSearch(
                            queryValue = queryValue,
                            onSearch = {
                                viewModel.updateQuery(it)
                                queryValue = it
                            },
                            iconVisible = iconSearchVisible,
                            queryHint = stringResource(R.string.deals_search_query_hint)
                        )
                    ),
                    listState = listState,
                )
            },
            bottomBar = { BottomBar(state = listState) }
        ) { paddingValues ->
            Box(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
                    .background(grayEF)
            ) {
                LazyColumn(
                    state = listState,
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    contentPadding = PaddingValues(vertical = 8.dp)
                ) {
                    // A card is highlighted when its promotionId equals state.lastOpenedDealId.
                    // Clicks go to the view model, which can answer with a Navigate event handled
                    // by the effect above.
                    items(deals) {
                        Deal(
                            deal = it,
                            highlighted = state.lastOpenedDealId == it.promotionId,
                            onClick = { viewModel.onDealClicked(it) }
                        )
                    }
                }

                // This branch is checked first and uses isNoDeals, which ignores loading. So with
                // an active query, an empty list shows the not-found text even during a fetch, and
                // the query is inserted into the string resource.
                if (isNoDeals && searchQueryWithConnectivity.isNotEmpty()) {
                    Text(
                        modifier = Modifier
                            .imePadding()
                            .padding(horizontal = 16.dp)
                            .align(Alignment.Center),
                        text = stringResource(
                            R.string.deals_search_query_not_found,
                            searchQueryWithConnectivity
                        ),
                        color = gray59,
                        style = styleBodyRegularCentered
                    )
                } else if (isNoDealsWithLoading) {
                    // Reached only when there is no active query message. It waits for a finished
                    // load, as described at isNoDealsWithLoading.
                    Text(
                        modifier = Modifier
                            .imePadding()
                            .align(Alignment.Center),
                        text = stringResource(R.string.no_deals),
                        color = gray59,
                        style = styleBodyRegularCentered
                    )
                }

                // Declared after the list and the messages inside the Box, so it draws over them
                // when expanded. It opens only from the help icon in the top bar.
                BottomSheet(
                    state = bottomSheetState
                ) {
                    // Tooltip heading for the help sheet, padded to line up with the description
                    // below it.
                    Text(
                        modifier = Modifier.padding(
                            horizontal = 16.dp,
                            vertical = 8.dp
                        ),
                        text = stringResource(R.string.deals_tooltip_header),
                        style = styleHeader5,
                        color = gray31
                    )
                    Text(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        text = stringResource(R.string.deals_tooltip_description),
                        style = styleBodyRegularRegular,
                        color = gray31
                    )
                    // Leaves space under the description, at the bottom edge of the sheet.
                    Spacer(Modifier.height(16.dp))
                }

                // Drawn last so it sits above the sheet and the list; hidden offline, so filters
                // cannot be changed without a connection. It stays visible while the list is empty
                // so filters that matched nothing can still be changed.
                if (connectivityState) {
                    // Receives the same filters object whose items feed the list, so filter
                    // changes made here reach the list through that object.
                    FilterFloatingButton(
                        modifier = Modifier
                            .padding(16.dp)
                            .align(Alignment.BottomEnd),
                        filters = viewModel.filters
                    )
                }
            }
        }
    }
}
