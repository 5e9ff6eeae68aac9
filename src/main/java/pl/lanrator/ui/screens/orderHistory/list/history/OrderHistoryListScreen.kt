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
        val screenState by viewModel.state.collectAsState()
        val query by viewModel.query.collectAsState()
        val lazyColumnListState = rememberLazyListState()
        val filters by viewModel.filters.collectAsState()
        val isListScrolled by lazyColumnListState.isScrolled()
        val isSalesRep by userService.isSalesRepresentative().collectAsState()
        val itemsHistory by viewModel.itemsHistory.collectAsState()

        // Keyed on the selected tab and the query, so switching tabs or receiving a new query from
        // the viewmodel reseeds the text field with the current query. Saveable so the typed text
        // survives configuration changes.
        val rememberedSearchQuery = rememberSaveable(screenState.selectedTabData, query) { mutableStateOf(query) }
        // The panel starts open when a query is already active, so the filters behind it are
        // visible. It is always open in preview.
        var isFractionsPanelVisible by remember { mutableStateOf(inPreview || query.isNotEmpty()) }
        var isSearchVisible by remember { mutableStateOf(false) }
        // Set when navigating to product details from an open search, so that leaving the screen
        // keeps the query instead of clearing it.
        var isSearchFlowOn by remember { mutableStateOf(false) }
        val isInternetAvailableState = rememberHasInternetConnection()
        // Whether the selected tab has anything to show (sales rep tabs always do)
        val screenData = remember(screenState) {
            if (screenState.selectedTabData == OrderHistoryTabData.SAVED && screenState.hasAnyOrderSaved) true
            else if (screenState.selectedTabData == OrderHistoryTabData.HISTORY && screenState.hasAnyOrderHistory) true
            else if (screenState.selectedTabData == OrderHistoryTabData.SALES_REP_ALL) true
            else if (screenState.selectedTabData == OrderHistoryTabData.SALES_REP_MINE) true
            else false
        }

        // Keyed on Unit, so this runs once per composition entry, not on every state change.
        LaunchedEffect(Unit) {
            // General refresh first, then tabs and their data.
            viewModel.refresh()
            viewModel.refreshTabsAndData()
        }

        // Leaving the screen outside of the search flow resets the search query
        ForwardHandler(false) {
            if (!isSearchFlowOn) {
                viewModel.updateSearchQuery("")
                rememberedSearchQuery.value = ""
            }
            isSearchFlowOn = false
            // Returning true lets the navigation continue.
            true
        }

        HurtScaffold(
            topBar = {
                VoyagerHurtTopAppBar(
                    backNavigationIconManager = BackNavigationIconManager(
                        autoScroll = {
                            isSearchVisible = !isSearchVisible
                            lazyColumnListState.animateScrollToItem(0)
                        },
                        customOnClick = {
                            if (isSearchVisible) {
                                // Closing the search clears both the viewmodel query and the local
                                // text field, so they cannot drift apart.
                                isSearchVisible = false
                                viewModel.updateSearchQuery("")
                                rememberedSearchQuery.value = ""
                            } else {
                                // Pop is reached only when the search is closed; a null navigator
                                // makes it a no-op.
                                navigator?.pop()
                            }
                        },
                        getScroll = { isSearchVisible },
                        icon = if (isSearchVisible) BackNavigationIcon.Back else if (navigator?.canPop != true) null else BackNavigationIcon.Back
                    ),
                    elevation = Dp.Unspecified,
                    titleScaffoldHeader = ScaffoldHeader(
                        content = { if (isSearchVisible) rememberedSearchQuery.value else "" },
                        isVisible = { isSearchVisible },
                        textFieldValue = {
                            rememberedSearchQuery.value to { newQuery -> viewModel.updateSearchQuery(newQuery) }
                        },
                        onSearch = {
                            viewModel.updateSearchQuery(it)
                            rememberedSearchQuery.value = it
                        },
                        hint = Strings.historyScreenTopBarHint
                    ),
                    title = TopBarTitle(
                        content = Strings.historyScreenTopBarTitle,
                        isVisible = { !isSearchVisible }
                    ),
                    actions = {
                        if (!isSearchVisible && screenData) {
                            // Search is offered only when the current tab has something to search,
                            // as computed by screenData.
                            BasicIconButton(HurtFendedexIcons.History.Search.Normal with TopBarPressedState.Default) {
                                isSearchVisible = true
                            }
                        }
                    }
                )
            }
        ) {
            HistoryTabs(
                selectedTabIndex = (screenState.tabs.indexOf(screenState.selectedTabData)) + if (isSalesRep) 1 else 0,
                infoIndex = if (isSalesRep) 1 else -1,
                infoTooltipData = TooltipData(
                    title = Strings.orderHistoryScreenSalesRepTabInfoTitle,
                    text = Strings.orderHistoryScreenSalesRepTabInfoDescription,
                    arrowOffset = 16.dp,
                ),
                titles = listOf(
                    TabInfo(
                        text = Strings.historyScreenTabSaved,
                        icon = HurtFendedexIcons.History.Saved,
                        count = screenState.savedOrdersCounter
                    ),
                    TabInfo(
                        text = Strings.historyScreenTabFinalized,
                        icon = HurtFendedexIcons.History.ShoppingCart,
                        count = screenState.finalizedOrdersCounter
                    )
                ).run {
                    if (isSalesRep) {
                        listOf(
                            TabInfo(
                                text = Strings.orderHistoryScreenSalesRepTabInfoTitle,
                                infoIconData = InfoTooltipIconButtonData(
                                    color = FendedexColorsWrapper.CONTROLS_PRIMARY_NORMAL.color,
                                    size = 16.dp,
                                ),
                            )
                        ) + this
                    } else this
                },
                tabModifier = Modifier.notifyBounds(),
                onTabSelected = { index ->
                    if (isSalesRep) if (index == 0) viewModel.onSalesRepTabSelected() else viewModel.onTabSelected(if (index == 1) OrderHistoryTabData.SAVED else OrderHistoryTabData.HISTORY)
                    else viewModel.onTabSelected(if (index == 0) OrderHistoryTabData.SAVED else OrderHistoryTabData.HISTORY)
                }
            )

            // The filter button is shown only for tabs other than SAVED and HISTORY, and never
            // while searching or in preview.
            if (!isSearchVisible && !inPreview && ((screenState.selectedTabData in listOf(OrderHistoryTabData.SAVED, OrderHistoryTabData.HISTORY))).not()) {
                FiltersDropdownIconButton(
                    isActive = filters.anyFilterActive,
                    screenState.selectedTabData,
                ) { historyFilterType ->
                    when (historyFilterType) {
                        HistoryFilterType.BOTTOM_SHEET -> {
                            // The bottom sheet receives the filter screen type derived from the
                            // current tab.
                            navigator?.push(FiltersBottomSheetScreen(screenState.selectedTabData.getFiltersScreenType()))
                        }

                        HistoryFilterType.FRACTIONS_PANEL -> {
                            // Toggles the inline filters panel rendered below the list.
                            isFractionsPanelVisible = !isFractionsPanelVisible
                        }

                        else -> Unit
                    }
                }
            }

            // All list content sits under the loader; the tabs and filter button stay interactive
            // above it.
            HurtLoadingBox(isLoading = screenState.showLoader) {

                ScaffoldScrollContent(
                    modifier = Modifier.fillMaxSize(),
                    listState = lazyColumnListState,
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.spacedBy(Dp.Unspecified),
                    contentPadding = PaddingValues(
                        bottom = SystemNavigationBarHeight
                            .nonZero { it }
                            .plus(Dimensions.Max),
                        top = when (screenState.selectedTabData) {
                            // Sales rep tabs get a slightly larger top inset; Dimensions.Min is
                            // added on top for every tab.
                            OrderHistoryTabData.SALES_REP_ALL, OrderHistoryTabData.SALES_REP_MINE -> Dimensions.SlightlyAboveMin
                            else -> Dimensions.Min
                        }.plus(Dimensions.Min)
                    ),
                    contentWrapper = { content ->
                        Column(
                            modifier = Modifier.fillMaxSize().padding(horizontal = Dimensions.Min)
                        ) {
                            content()
                        }
                    }
                ) {
                    // The result header appears only when a search yields at least one match.
                    if (screenState.searchResultCounter > 0) {
                        item {
                            ScaffoldContentExpanded(verticalAlignment = Alignment.CenterVertically) {
                                Texts.Headers.CardHeaderText(
                                    text = screenState.searchResultMessage,
                                    color = Colors.TEXT_PRIMARY,
                                    modifier = Modifier.zIndex(1f)
                                )
                                Spacer(Modifier.zIndex(1f).size(Dimensions.Small))
                                Divider(
                                    modifier = Modifier.zIndex(1f),
                                    color = Colors.DIVIDER_COLOR,
                                    thickness = Dimensions.ExtraSmall
                                )
                            }
                        }

                    }
                    // The progress box is shown for the unique history order count against
                    // limitOrders.
                    if (screenState.showProgressBox) {
                        item {
                            ScaffoldContentExpanded(verticalAlignment = Alignment.CenterVertically, contentPadding = PaddingValues(bottom = Dimensions.Max)) {
                                HurtQuantityProgressBox(
                                    modifier = Modifier.fillMaxWidth(),
                                    quantity = screenState.numberOfUniqueHistoryOrders,
                                    maxQuantity = screenState.limitOrders,
                                    initialIsOpen = inPreview,
                                    text = Strings.historyScreenProgressBoxText,
                                    infoTextTop = Strings.historyScreenProgressBoxTopText,
                                    infoTextBottom = Strings.historyScreenProgressBoxBottomText
                                )
                            }
                        }
                    }

                    when (screenState.selectedTabData) {
                        OrderHistoryTabData.HISTORY -> {
                            // Content is drawn only once the state belongs to the selected tab, so
                            // a stale list from the previous tab never flashes.
                            if (screenState.isCurrentTabData) {
                                // Items are hidden during pull-to-refresh on this tab only; SAVED
                                // has no such check.
                                if (!screenState.pullToRefreshLoading) {
                                    // The empty placeholder needs the loader and progress box to
                                    // be gone; otherwise nothing is drawn for an empty list.
                                    if (!screenState.showLoader && !screenState.showProgressBox && screenState.orders.isEmpty()) {
                                        item {
                                            ScaffoldContentExpanded(verticalAlignment = Alignment.CenterVertically) {
                                                NoHistoryListItem(
                                                    textAlign = Alignment.CenterHorizontally,
                                                    history = HistoryTabData.FINALIZED,
                                                    title = screenState.emptyListTitle,
                                                    hintVariables = ScaffoldExpandedDataList.HINT_EMPTY_VARIABLES,
                                                    customHint = screenState.embedPlaceholder,
                                                    screenData = screenData
                                                )
                                            }
                                        }
                                    } else if (screenState.orders.isNotEmpty()) {
                                        // groupKey must be unique within orders, because duplicate
                                        // keys make LazyColumn throw. Stable keys also let
                                        // animateItem animate reordering.
                                        items(screenState.orders, key = { template -> template.groupKey }) { templateOrder ->
                                            val localCart = templateOrder.carts.value
                                            CartTemplateCard(
                                                cartTemplate = templateOrder,
                                                modifier = Modifier.fillMaxWidth().animateItem(),
                                                searchText = screenState.searchText,
                                                showCartButton = isInternetAvailableState.value,
                                                isExpanded = templateOrder.isExpanded,
                                                currentProductsIds = localCart?.getProductIds()?.toList().orEmpty(),
                                                enabled = {
                                                    when (screenState.history) {
                                                        // Finalized orders need a connection to be
                                                        // interactive; other histories are always enabled.
                                                        HistoryTabData.FINALIZED -> isInternetAvailableState.value
                                                        else -> true
                                                    }
                                                },
                                                onProductDetailsClick = { productId ->
                                                    isSearchFlowOn = isSearchVisible
                                                    navigator?.push(OrderHistoryProductDetailsScreen(screenState.history, productId, screenData))
                                                },
                                                onExpand = {
                                                    viewModel.expandOrder(templateOrder, it)
                                                }
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        OrderHistoryTabData.SAVED -> {
                            if (screenState.isCurrentTabData) {
                                if (!screenState.showLoader && !screenState.showProgressBox && screenState.orders.isEmpty()) {
                                    item {
                                        ScaffoldContentExpanded(verticalAlignment = Alignment.CenterVertically) {
                                            NoHistoryListItem(
                                                textAlign = Alignment.CenterHorizontally,
                                                history = HistoryTabData.SAVED,
                                                title = screenState.emptyListTitle,
                                                hintVariables = ScaffoldExpandedDataList.HINT_EMPTY_VARIABLES,
                                                customHint = screenState.embedPlaceholder,
                                                screenData = screenData
                                            )
                                        }
                                    }
                                } else if (screenState.orders.isNotEmpty()) {
                                    // The same rendering as HISTORY; groupKey must be unique here
                                    // as well.
                                    items(screenState.orders, key = { template -> template.groupKey }) { templateOrder ->
                                        val localCart = templateOrder.carts.value
                                        CartTemplateCard(
                                            cartTemplate = templateOrder,
                                            modifier = Modifier.fillMaxWidth().animateItem(),
                                            searchText = screenState.searchText,
                                            showCartButton = isInternetAvailableState.value,
                                            isExpanded = templateOrder.isExpanded,
                                            currentProductsIds = localCart?.getProductIds()?.toList().orEmpty(),
                                            enabled = {
                                                when (screenState.history) {
                                                    HistoryTabData.FINALIZED -> isInternetAvailableState.value
                                                    else -> true
                                                }
                                            },
                                            onProductDetailsClick = { productId ->
                                                isSearchFlowOn = isSearchVisible
                                                navigator?.push(OrderHistoryProductDetailsScreen(screenState.history, productId, screenData))
                                            },
                                            onExpand = {
                                                viewModel.expandOrder(templateOrder, it)
                                            }
                                        )
                                    }
                                }
                            }
                        }
                        OrderHistoryTabData.SALES_REP_MINE, OrderHistoryTabData.SALES_REP_ALL -> {
                            if (screenState.isCurrentTabData) {
                                if (screenState.orders.isNotEmpty()) {
                                    // filterItemsId is the lazy key and must be unique per order.
                                    items(screenState.orders, key = { order -> order.displayValues.filterItemsId }) { order ->
                                        val currentCartItems = remember(order.cartItems) { order.cartItems.map(CartProduct::product).getIds() }
                                        OrderCard(
                                            orderData = order,
                                            currentProductsIds = currentCartItems,
                                            showAddToCart = isInternetAvailableState.value,
                                            clickableCustomerName = isInternetAvailableState.value,
                                            enabled = { isInternetAvailableState.value },
                                            onAddToCartClicked = {
                                                viewModel.onOrderDetailsClicked(
                                                    orderData = order,
                                                    items = itemsHistory
                                                )
                                            },
                                            onCustomerClicked = { customerId ->
                                                viewModel.openCustomerDetails(customerId)
                                            },
                                            searchText = screenState.searchText
                                        )
                                    }
                                } else if (!screenState.showLoader) {
                                    item {
                                        ScaffoldContentExpanded(verticalAlignment = Alignment.CenterVertically) {
                                            NoHistoryListItem(
                                                title = Strings.historyListHeaderSalesRepTabNoOrders,
                                                textAlign = Alignment.CenterHorizontally,
                                                modifier = Modifier,
                                                history = HistoryTabData.SALES_REP_ALL,
                                                hintVariables = ScaffoldExpandedDataList.HINT_EMPTY_VARIABLES,
                                                customHint = screenState.embedPlaceholder,
                                                screenData = screenData
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        else -> Unit
                    }

                    // This trailing spacer keeps the last card clear of the navigation bar, in
                    // addition to the bottom content padding.
                    item {
                        Spacer(Modifier.height(
                            SystemNavigationBarHeight
                                .nonZero { it }
                                .plus(Dimensions.SuperMax)
                        ))
                    }
                }
            }

            AnimatedVisibility(
                visible = isFractionsPanelVisible,
            ) {
                FiltersPanel(
                    customerFilter = filters.customerFilter.takeIf { screenState.selectedTabData == OrderHistoryTabData.SALES_REP_ALL || screenState.selectedTabData == OrderHistoryTabData.HISTORY || screenState.selectedTabData == OrderHistoryTabData.SALES_REP_MINE },
                    salesSettlementDateFilter = filters.salesSettlementDateFilter,
                    deliveryDateFilter = filters.dateFilter,
                    productFilter = filters.productFilter,
                    onCustomerFilterChanged = viewModel::onCustomerFilterChanged,
                    onSalesSettlementDateFilterChanged = viewModel::onSalesSettlementDateFilterChanged,
                    onDateFilterChanged = viewModel::onDateFilterChanged,
                    onProductFilterChanged = viewModel::onProductFilterChanged,
                    onClearFilters = {
                        viewModel.clearFilters()
                        isFractionsPanelVisible = false
                        viewModel.refreshItemsHistory()
                        viewModel.refreshOrdersAndTemplates()
                    },
                )
            }
        }
    }
}
