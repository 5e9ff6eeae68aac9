package pl.lanrator.ui.screens.basket

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalDensity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import pl.lanrator.Cfg
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.bottomSheet.BottomSheetValue
import pl.lanrator.ui.components.bottomSheet.PeekHeight
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.components.dialog.LoadingDialog
import pl.lanrator.ui.components.noBottomBar
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.basket.components.BasketFreebiesProduct
import pl.lanrator.ui.screens.basket.components.BasketNotCompletedBottomSheet
import pl.lanrator.ui.screens.basket.components.BasketProduct
import pl.lanrator.ui.screens.basket.components.EmptyBasket
import pl.lanrator.ui.screens.basket.components.SearchResultNothingFound
import pl.lanrator.ui.screens.basket.components.bottomSheet.BasketBottomSheet
import pl.lanrator.ui.screens.basket.components.bottomSheet.BasketSettingsBottomSheet
import pl.lanrator.ui.screens.basket.components.header.BasketHeader
import pl.lanrator.ui.screens.basket.components.header.BasketHeaderRowContent
import pl.lanrator.ui.screens.basket.components.header.BasketHeaderSortWindow
import pl.lanrator.ui.screens.basket.components.header.DataToRecreateAsOverlay
import pl.lanrator.ui.screens.basket.components.header.RecreateBasketHeaderErrorCarousel
import pl.lanrator.ui.screens.basket.confirmation.BasketConfirmationHallScreen
import pl.lanrator.ui.screens.basket.data.BasketStep
import pl.lanrator.ui.screens.basket.filters.SearchHandler
import pl.lanrator.ui.screens.basket.summary.SummaryScreen
import pl.lanrator.ui.screens.basket.summary.dialogs.OrderSendNotCompleteDialog
import pl.lanrator.ui.theme.GrayEF as grayEF

/**
 * The basket, first step of ordering: the products of the active basket with their counts and
 * price parts, the freebies, and the bottom sheet with the basket value and the button to the next
 * step (the summary; for the hall basket, the hall order itself).
 */
class BasketScreen : HurtScreen(), KoinComponent {

    @Composable
    override fun Content() {
        val navigator = LocalHurtNavigator.current
        val viewModel = koinHurtModel<BasketScreenViewModel>()
        val scope = rememberCoroutineScope()
        val density = LocalDensity.current

        val state by viewModel.state.collectAsState()
        val basketType by viewModel.basketType.collectAsState()
        val value by viewModel.basketValue.collectAsState()
        val isOnline by viewModel.isOnline.collectAsState()
        val creditLimits by viewModel.creditLimits.collectAsState()
        val missingConcessions by viewModel.missingConcessions.collectAsState()
        val discountLock by viewModel.discountLock.collectAsState()
        val selectedKeys by viewModel.selectedKeys.collectAsState()
        val filters by viewModel.filters.source.collectAsState()
        val searchState by viewModel.searchHandler.state.collectAsState()
        val searchQuery by viewModel.searchHandler.query.collectAsState()

        val steps = remember(basketType) { BasketStep.getBasketStepsForBasketType(basketType) }
        val listState = rememberLazyListState()
        val basketSheetState = rememberBottomSheetState(BottomSheetValue.Peeked)
        val settingsSheetState = rememberBottomSheetState()
        val conflictsSheetState = rememberBottomSheetState()
        val dataToRecreateAsOverlay = remember { MutableStateFlow<DataToRecreateAsOverlay?>(null) }
        val recreatedErrors by dataToRecreateAsOverlay.collectAsState()
        val sortExpanded = remember { mutableStateOf(false) }
        val focusRequesterSearch = remember { FocusRequester() }
        var sheetPeekHeight by remember { mutableIntStateOf(0) }
        var errorDialogVisible by remember { mutableStateOf(false) }
        // Keys of the items whose price parts are expanded
        var expandedParts by remember { mutableStateOf(emptySet<Any>()) }

        LaunchedEffect(Unit) {
            viewModel.init(this)
        }

        LaunchedEffect(Unit) {
            viewModel.events.collect { event ->
                when (event) {
                    is BasketScreenViewModel.BasketEvents.NavigateToSummary -> navigator.push(SummaryScreen())
                    is BasketScreenViewModel.BasketEvents.NavigateToHallConfirmation -> navigator.push(
                        BasketConfirmationHallScreen(event.orderId, event.netValue, event.grossValue)
                    )
                    is BasketScreenViewModel.BasketEvents.DisplayConflicts -> conflictsSheetState.expand()
                    is BasketScreenViewModel.BasketEvents.DisplayErrorDialog -> errorDialogVisible = true
                }
            }
        }

        val allMetas = state.items + state.salesRepGratises
        val allSelected = allMetas.isNotEmpty() && allMetas.all { it.key in selectedKeys }
        val someSelected = allMetas.any { it.key in selectedKeys }

        HurtScaffold(
            bottomBar = noBottomBar(),
            topBar = {
                BasketHeader(
                    basketValue = value,
                    filters = filters,
                    searchHandler = viewModel.searchHandler,
                    steps = steps,
                    creditLimits = creditLimits,
                    concessionLimits = missingConcessions,
                    discountLockResponse = discountLock,
                    activeStep = steps.first(),
                    refreshBasket = { viewModel.refresh() },
                    onBackClick = { navigator.pop() },
                    listState = listState,
                    onStepClick = { step -> if (step > steps.first().number && !state.isEmpty) viewModel.goNext() },
                    internetConnection = isOnline,
                    dataToRecreateAsOverlay = dataToRecreateAsOverlay,
                )
            },
            overlayContent = { RecreateBasketHeaderErrorCarousel(recreatedErrors) },
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .background(grayEF)
            ) {
                AnimatedVisibility(visible = !searchState.enabled) {
                    with(
                        BasketHeaderRowContent(
                            basketSelectionEnabled = Cfg.Flags.basketSelectionEnabled,
                            allCheckBoxChecked = allSelected,
                            allCheckBoxIndeterminate = someSelected && !allSelected,
                            onAllCheckedChange = { viewModel.selectAll(it) },
                            allCheckBoxEnabled = allMetas.isNotEmpty(),
                            searchFilterBarAllowed = !state.isEmpty || searchQuery.isNotEmpty(),
                            search = viewModel.searchHandler,
                            scope = scope,
                            onMoreClick = { scope.launch { settingsSheetState.expand() } },
                            focusRequesterSearch = focusRequesterSearch,
                            sortExpanded = sortExpanded,
                        )
                    ) { Content() }
                }
                BasketHeaderSortWindow(sortExpanded.value, { sortExpanded.value = it }, filters)

                when {
                    searchState.step == SearchHandler.SearchStep.SEARCH_NOTHING_FOUND ->
                        SearchResultNothingFound(query = searchQuery)

                    state.isEmpty && searchQuery.isEmpty() -> EmptyBasket()

                    else -> LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        state = listState
                    ) {
                        itemsIndexed(state.items, key = { _, meta -> meta.key.toString() }) { index, meta ->
                            BasketProduct(
                                meta = meta,
                                showRemove = { viewModel.remove(meta) },
                                onCountChanged = { viewModel.setCount(meta, it.toDouble()) },
                                hideSelection = index != 0,
                                onSelectionChanged = { _, checked -> viewModel.select(meta, checked) },
                                showSwipeable = meta.key in selectedKeys,
                                selection = meta.key in expandedParts,
                                removeProductFromBasket = { show ->
                                    expandedParts = if (show) expandedParts + meta.key else expandedParts - meta.key
                                },
                                showCheckedTooltip = { part -> viewModel.removePart(meta, part) },
                                type = basketType,
                                disableSelection = !isOnline,
                            )
                        }
                        val freebies = state.freebies + state.salesRepGratises
                        itemsIndexed(freebies, key = { _, meta -> "freebie/" + meta.key.toString() }) { index, meta ->
                            BasketFreebiesProduct(
                                meta = meta,
                                type = basketType,
                                withTop = index == 0,
                                withBottom = index == freebies.lastIndex,
                                parentMeta = state.items.firstOrNull { it.item.productId == meta.item.productId },
                                onDeleteItem = { viewModel.remove(meta) },
                            )
                        }
                        item {
                            // Keeps the last product clear of the peeked basket sheet
                            Spacer(Modifier.height(with(density) { sheetPeekHeight.toDp() }))
                        }
                    }
                }
            }

            BasketBottomSheet(
                sheetState = basketSheetState,
                selectedValue = value.selected,
                totalValue = value.total,
                isAllSelected = allSelected,
                samplingProductsCount = value.samplingCountItems,
                nextButtonEnabled = !state.isEmpty && !state.isSending && (isOnline || basketType != BasketType.SelfService),
                basketType = basketType,
                onNextClick = { viewModel.goNext() },
                onPeekedHeightMeasured = { sheetPeekHeight = it },
            )

            BasketSettingsBottomSheet(
                state = settingsSheetState,
                onDeleteAll = { viewModel.clearBasket() },
                onDeleteSelected = { viewModel.removeSelected() },
                onDismiss = { scope.launch { settingsSheetState.collapse() } },
                selectedValue = value.selected,
                totalValue = value.total,
                isInternet = isOnline,
                samplingProductsCount = value.samplingCountItems,
                basketType = basketType,
            )

            BasketNotCompletedBottomSheet(
                state = conflictsSheetState,
                products = state.conflicts,
                onDeleteClick = {
                    viewModel.removeConflicts()
                    scope.launch { conflictsSheetState.collapse() }
                },
                onColapse = { viewModel.dismissConflicts() },
            )

            OrderSendNotCompleteDialog(
                isVisible = errorDialogVisible,
                onConfirm = { errorDialogVisible = false },
                onTopButtonAction = {
                    errorDialogVisible = false
                    viewModel.goNext()
                },
                onBottomButtonAction = { errorDialogVisible = false },
            )

            LoadingDialog(state.isSending, null, false)
        }
    }

    companion object {
        /** Peek height of an order sheet that shows only its button and its value tile. */
        val BOTTOM_SHEET_PEEKHEIGHT_TO_SHOW_CTA_AND_TILE_ONLY: PeekHeight = PeekHeight.fraction(0.35f)
    }
}
