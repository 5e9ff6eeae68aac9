/*
 * Renders the fresh-estimator list screen. Items, the loading flag and the filter attribute count
 * come as flows from the view model's estimatorFreshFilters. The search text is kept locally and
 * pushed to the view model on each change. A connectivity effect refreshes the items when the
 * device is online and toggles the no-internet dialog, while a one-off collector turns view model
 * UI events into navigation or that same dialog. Flags derived from these states decide whether
 * the search icon, the empty-state messages and the filter button appear.
 */
package pl.lanrator.ui.screens.estimatorFresh

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import pl.lanrator.R
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.utility.rememberHasInternetConnection
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.HurtScaffold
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
import pl.lanrator.ui.screens.estimatorFresh.components.EstimatorFreshUnit
import pl.lanrator.ui.screens.estimatorFresh.components.EstimatorHelpSheet
import pl.lanrator.ui.theme.Gray59
import pl.lanrator.ui.theme.Gray75
import pl.lanrator.ui.theme.GrayEF
import pl.lanrator.ui.theme.StyleBodyRegularCentered

class EstimatorFreshScreen : HurtScreen() {

    @Composable
    override fun Content() {
        val viewModel = koinHurtModel<EstimatorFreshViewModel>()
        val baskets: Baskets = koinInject()
        // Only focusedProductId is read from this state, to highlight one row in the list.
        val state by viewModel.state.collectAsState()
        val helpSheetState = rememberBottomSheetState()
        val scope = rememberCoroutineScope()
        val lazyListState = rememberLazyListState()
        val networkConnectivity by rememberHasInternetConnection()
        val navigator = LocalHurtNavigator.current
        // hasInternet starts false, so showNoInternetDialog starts true; the connectivity effect
        // below sets both once it runs, and hides the dialog again when the device is online.
        var hasInternet by remember { mutableStateOf(false) }
        var showNoInternetDialog by remember { mutableStateOf(!hasInternet) }

        val items by viewModel.estimatorFreshFilters.items.collectAsState()
        val showLoader by viewModel.estimatorFreshFilters.loading.collectAsState()
        val attributeCount by viewModel.estimatorFreshFilters.events.attributeCount.collectAsState()

        // Seeded once from the view model's current query, so the header shows that text on entry;
        // afterwards this local TextFieldValue, which also carries cursor and selection, is what
        // the header edits.
        var queryValue by remember { mutableStateOf(TextFieldValue(viewModel.query.value)) }
        var searchFocused by remember { mutableStateOf(false) }

        // Recomputed whenever the query or the attribute count changes. A query counts only above
        // three characters, so "abcd" with zero attributes gives true, while "abc" gives false
        // unless at least one attribute filter is set.
        val filtersActive by remember(queryValue, attributeCount) {
            mutableStateOf(attributeCount > 0 || queryValue.text.length > 3)
        }

        // Keyed on Unit, so the channel is collected for as long as the screen stays in
        // composition, and the collector is not restarted on recomposition.
        LaunchedEffect(Unit) {
            viewModel.uiEventChannel.collect { event ->
                when (event) {
                    is EstimatorFreshUiEvent.Navigate -> navigator.push(event.screen)
                    is EstimatorFreshUiEvent.OpenNoInternetDialog -> showNoInternetDialog =
                        true
                }
            }
        }

        // Re-runs on every connectivity change: online triggers refreshItems and clears the
        // dialog, offline shows it. hasInternet copies the value so the derived flags below follow
        // it.
        LaunchedEffect(networkConnectivity) {
            if (networkConnectivity) {
                viewModel.estimatorFreshFilters.refreshItems()
                showNoInternetDialog = false
                hasInternet = true
            } else {
                showNoInternetDialog = true
                hasInternet = false
            }
        }

        // Offline, the icon is hidden. Online, a non-empty query shows it. An empty query makes
        // takeIf return null, so the elvis falls back to whether items exist or loading is in
        // progress; for example, an empty query with zero items and no loader gives false.
        val iconSearchVisible by
            remember(items, hasInternet, queryValue, showLoader) {
                mutableStateOf(
                    if (hasInternet) queryValue.text.isNotEmpty().takeIf { it }
                        ?: (items.orEmpty().any() || showLoader)
                    else false,
                )
            }

        // The help icon expands the bottom sheet inside a coroutine because expand suspends. The
        // search callback stores the new TextFieldValue before forwarding its text to
        // updateSearchQuery, so the field and the view model stay in step.
        HurtScaffold(
            bottomBar = { BottomBar(state = lazyListState) },
            topBar = {
                TopBarWithHeader(
                    listState = lazyListState,
                    shadowType = ShadowType.WHEN_NOT_THE_TOP,
                    headerOptions = HeaderOptions(
                        true,
                        stringResource(id = R.string.estimator_fresh_header),
                        rightIcon = TitleHeaderIcon(
                            Modifier.padding(5.dp),
                            R.drawable.icon_help,
                            tint = Gray75,
                            onClick = {
                                scope.launch { helpSheetState.expand() }
                            },
                        ),
                        search = HeaderSearch(
                            onSearch = {
                                queryValue = it
                                viewModel.updateSearchQuery(it.text)
                            },
                            iconVisible = iconSearchVisible,
                            queryValue = queryValue,
                            onSearchFocusableChange = { searchFocused = it },
                            queryHint = stringResource(id = R.string.type_product_index_or_name_estimator),
                            deletePhraseOnCancelClick = true,
                        ),
                    ),
                )
            },
            content = { innerPadding ->
                Box(
                    modifier = Modifier
                        .padding(innerPadding)
                        .fillMaxSize()
                        .background(GrayEF),
                ) {
                    // Uses the same lazyListState as the top and bottom bars, so the header shadow
                    // and the bottom bar react to this list's scroll position.
                    LazyColumn(
                        modifier = Modifier,
                        state = lazyListState
                    ) {
                        item {
                            Spacer(modifier = Modifier.height(8.dp))
                        }
                        // items.orEmpty() renders no rows while items is still null. A row is
                        // marked selected when its code equals the focused product id, and clicks
                        // go to onEstimatorClicked.
                        items(items.orEmpty()) { estimatorFresh ->
                            val focused = state.focusedProductId == estimatorFresh.code
                            EstimatorFreshUnit(
                                estimatorFresh = estimatorFresh,
                                selected = focused,
                                onClick = { viewModel.onEstimatorClicked(estimatorFresh) }
                            )
                        }
                    }

                    // Requires a non-null empty list, so nothing is shown before the first load;
                    // the typed query text is inserted into the message.
                    if (items?.isEmpty() == true && queryValue.text.isNotEmpty()) {
                        Text(
                            text = stringResource(
                                id = R.string.estimator_fresh_not_find,
                                queryValue.text
                            ),
                            modifier = Modifier.padding(start = 16.dp, top = 150.dp, end = 16.dp),
                            color = Gray59,
                            style = StyleBodyRegularCentered
                        )
                    }

                    // The sheet is composed only while visible, which the header help icon brings
                    // about by expanding it.
                    if (helpSheetState.visible) {
                        EstimatorHelpSheet(helpSheetState)
                    }

                    // Both dialog buttons only dismiss it; it comes back on the next offline
                    // change or OpenNoInternetDialog event.
                    if (showNoInternetDialog) NoInternetErrorDialog(onPrimary = {
                        showNoInternetDialog = false
                    }, onSecondary = { showNoInternetDialog = false })

                    // Complements the not-found text above: this shows only when the empty result
                    // is not still loading and no query is typed.
                    if (items?.isEmpty() == true && showLoader.not() && queryValue.text.isEmpty()) {
                        Text(
                            text = stringResource(id = R.string.no_data),
                            modifier = Modifier.fillMaxWidth()
                                .align(Alignment.Center),
                            color = Gray75,
                            textAlign = TextAlign.Center,
                            style = StyleBodyRegularCentered
                        )
                    }

                    // Filters are offered only when there are results to filter
                    if ((!items.isNullOrEmpty() && hasInternet) || (filtersActive && !items.isNullOrEmpty()))
                        // The condition reduces to a non-empty list plus either connectivity or
                        // active filters, so while offline the button stays only as long as a
                        // query or attribute filter is in effect.
                        FilterFloatingButton(
                            modifier = Modifier.align(Alignment.BottomEnd).padding(8.dp),
                            filters = viewModel.estimatorFreshFilters
                        )
                }
            }
        )
    }
}
