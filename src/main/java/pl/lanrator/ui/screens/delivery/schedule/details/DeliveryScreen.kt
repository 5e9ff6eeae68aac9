package pl.lanrator.ui.screens.delivery.schedule.details

import androidx.compose.animation.core.SpringSpec
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import org.threeten.bp.format.DateTimeFormatter
import pl.lanrator.domain.analitics.AnaliticsService
import pl.lanrator.domain.filters.FilterService
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.components.noBottomBar
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.delivery.schedule.details.components.DeliveryScreenViewModel
import pl.lanrator.ui.screens.delivery.schedule.list.components.LogisticalMinimumFullfilledViewModel

/**
 * Delivery details screen.
 */
class DeliveryScreen(
    private val deliveryId: Int,
    private val dateTs: Long,
) : HurtScreen() {

    @Composable
    override fun Content() {
        // These are injected once per composition and used only inside the click and tile
        // callbacks.
        val analytics = koinInject<AnaliticsService>()
        val state = rememberBottomSheetState()
        val stateBottomOffer = rememberBottomSheetState()
        val scope = rememberCoroutineScope()
        val context = LocalContext.current
        val navigator = LocalHurtNavigator.current
        val assortmentTabSelectedScrollState = rememberScrollState()

        val fullfilledViewModel = koinHurtModel<LogisticalMinimumFullfilledViewModel>()
        val viewModel = koinHurtModel<DeliveryScreenViewModel>()

        val deliveryState = viewModel.delivery.collectAsState()
        val closestDeliveryState = viewModel.closestDelivery.collectAsState()
        val assortmentState = viewModel.assortment.collectAsState()
        val logisticalMinimumState = viewModel.logisticalMinimum.collectAsState()
        val caseState = viewModel.case.collectAsState()
        val isClosestDeliveryState = viewModel.isClosestDelivery.collectAsState()
        val isClosestDeliveryWithoutOrdersState =
            viewModel.isClosestDeliveryWithoutOrders.collectAsState()
        val isReadyDeliveryState =
            viewModel.isReadyDeliveryAndIsAfterCutOffDate.collectAsState()
        val filtersState = fullfilledViewModel.assortmentFilters.collectAsState()
        // "dd.MM" turns 5 March into "05.03". "H:mm" turns 9:05 into "9:05", with no leading zero
        // on the hour.
        val dateOnFormatter = remember { DateTimeFormatter.ofPattern("dd.MM") }
        val timeFormatter = remember { DateTimeFormatter.ofPattern("H:mm") }
        // Recreated whenever the logistical minimum emits, so the flag never outlives the data it
        // was computed from. A null logistical minimum yields false.
        val logisticalMinimumNotFulfilled =
            remember(logisticalMinimumState.value) {
                mutableStateOf(
                    logisticalMinimumState.value?.let { it.missingToLogisticMinimum ?: 0.0 >= .0 }
                        ?: false,
                )
            }
        val logisticalMinimumFulfilled =
            remember(logisticalMinimumState.value) {
                mutableStateOf(
                    logisticalMinimumState.value?.let {
                        // Counts as fulfilled only when all three amounts are exactly 0.0. Any
                        // nonzero amount, or a null logistical minimum, gives false.
                        it.missingToLogisticMinimum == .0 &&
                            it.logisticMinimum == .0 &&
                            it.valueToNextDelivery == .0
                    } ?: false,
                )
            }
        val showRemainingLogisticalMinimum =
            remember(
                logisticalMinimumState.value,
                logisticalMinimumFulfilled.value,
                logisticalMinimumNotFulfilled.value,
            ) {
                mutableStateOf(
                    logisticalMinimumFulfilled.value ||
                        (
                            logisticalMinimumNotFulfilled.value &&
                                logisticalMinimumState.value?.let {
                                    // When the minimum is not fulfilled, the remainder is shown
                                    // only if no minimum is defined or the missing amount differs
                                    // from the whole minimum. If missing equals the minimum, for
                                    // example 500.0 of 500.0, nothing has been ordered towards it
                                    // yet and the remainder is hidden.
                                    it.logisticMinimum == null || it.missingToLogisticMinimum != it.logisticMinimum
                                } ?: false
                            ),
                )
            }

        val filterService = koinInject<FilterService>()
        // Reports the offer request, stores the filters and opens the offer
        val assortmentOfferAction: () -> Unit =
            remember(
                scope,
                analytics,
                assortmentState,
                deliveryState,
                filterService,
                navigator,
                filtersState,
            ) {
                {
                    // The state values are read when the click happens, not when the lambda is
                    // remembered, so the latest delivery, filters and assortment are used. The
                    // filters are stored before navigating so the offer screen can read them.
                    scope.launch {
                        analytics.analyticsCtasModule.deliveryAskForOfferClick(deliveryState.value)
                        filterService.assortmentFilters = filtersState.value
                        // Runs in the composition scope, so a tap still pending when the screen
                        // leaves composition is cancelled.
                        navigator.navigate(CreateOrderFromOffer(AssortmentSource.ASSORTMENT, assortmentState.value))
                    }
                }
            }
        // Keyed only on deliveryId, so a new dateTs with the same id does not trigger a reload.
        LaunchedEffect(deliveryId) {
            viewModel.loadDelivery(deliveryId, dateTs)
        }

        // Also runs once for the initial null delivery value, and again each time the delivery
        // changes.
        LaunchedEffect(deliveryState.value) { viewModel.loadAssortment() }
        LaunchedEffect(assortmentState.value) {
            // Filters are requested only after an assortment exists. A null emission does nothing
            // here.
            assortmentState.value?.let { fullfilledViewModel.getFilterAssortment() }
        }

        HurtScaffold(
            topBar = {
                DeliveryTopBar(
                    scrollState = assortmentTabSelectedScrollState,
                    assortment = assortmentState.value,
                )
            },
            bottomBar = noBottomBar(),
            content = { _ ->
                if (deliveryState.value != null) {
                    // Rendered only for a non-null delivery. Until then the empty header is shown.
                    DeliveryHeader(
                        state = deliveryState.value,
                        logisticalMinimumState = logisticalMinimumState,
                        caseState = caseState,
                        isClosestDelivery = isClosestDeliveryState.value,
                        nextDelivery = closestDeliveryState.value,
                        tilesCallback = { tileType ->
                            when (tileType) {
                                is DeliveryHeaderNavigationTileType.AssortmentAndPromotion ->
                                    scope.launch {
                                        // Brings the assortment tab back to its top when the
                                        // assortment-and-promotion tile is tapped. Other tile
                                        // types are ignored here.
                                        assortmentTabSelectedScrollState.animateScrollTo(
                                            0,
                                            animationSpec = SpringSpec(),
                                        )
                                    }
                                else -> Unit
                            }
                        },
                        scope = scope,
                        filtersNotFilteredState = filtersState,
                        navigator = navigator,
                        dateOnFormatter = dateOnFormatter,
                        timeFormatter = timeFormatter,
                        showRemainingLogisticalMinimum = showRemainingLogisticalMinimum,
                        isClosestDeliveryWithoutOrders =
                            isClosestDeliveryWithoutOrdersState.value,
                        showCashBox = isReadyDeliveryState.value,
                    )
                } else {
                    HeaderEmpty()
                }

                LoadingLayout(
                    contentAlignment = Alignment.Center,
                    isLoading = assortmentState.value == null,
                ) {
                    assortmentState.value?.let {
                        // The list state and header index come from the assortment itself, so they
                        // are rebuilt whenever a new assortment arrives.
                        val (listState, lazyColumnHeaderIndex) = it.getLazyColumnKeys()

                        AssortmentTabSelected(
                            assortment = it,
                            listState = listState,
                            lazyColumnHeaderIndex = lazyColumnHeaderIndex,
                            scrollState = assortmentTabSelectedScrollState,
                            highlightedPromotion = null,
                        )
                    }
                }

                LoadingLayout(isLoading = assortmentState.value == null) {
                    // While the assortment is still null, 0.0 is shown as the value.
                    BottomDeliveryCTA(
                        deliveryValue = assortmentState.value?.valueNet ?: .0,
                        state = state,
                        openBottomOffer = { scope.launch { stateBottomOffer.expand() } },
                        callback = assortmentOfferAction,
                    )
                    // This sheet peeks just far enough to show the CTA and the tile. Its CTA fires
                    // the same offer action as the bottom button.
                    BottomSheet(
                        state,
                        peekHeight = BasketScreen.BOTTOM_SHEET_PEEKHEIGHT_TO_SHOW_CTA_AND_TILE_ONLY,
                        singleAction = true,
                        content = {
                            AssortmentTotalContent(
                                valueNet = assortmentState.value?.valueNet ?: .0,
                                callback = {},
                            )
                        },
                        bottomContent = {
                            CTAButton(
                                text = LocalTranslationProvider.current.getString(
                                    id = StringId.DELIVERY_ASK_FOR_OFFER,
                                ),
                                callback = assortmentOfferAction,
                            )
                        },
                    )

                    // Opened through openBottomOffer. Its content is empty, so skipEmptyContent =
                    // false keeps it showable with only the free-delivery tile and the CTA.
                    BottomSheet(
                        state = stateBottomOffer,
                        singleAction = true,
                        skipEmptyContent = false,
                        topBar = {
                            FreeDeliveryLimitTile(
                                logisticalMinimumState = logisticalMinimumState,
                                showRemainingLogisticalMinimum = showRemainingLogisticalMinimum,
                                logisticalMinimumFulfilled = logisticalMinimumFulfilled,
                            )
                        },
                        content = {
                        },
                        bottomContent = {
                            CTAButton(
                                text = LocalTranslationProvider.current.getString(
                                    id = StringId.DELIVERY_ASK_FOR_OFFER,
                                ),
                                callback = assortmentOfferAction,
                            )
                        },
                    )
                }
            },
        )
    }
}
