package pl.lanrator.ui.screens.basket.summary

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalDensity
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.compose.koinInject
import org.koin.core.component.KoinComponent
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.services.DayHitsService
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.utility.rememberHasInternetConnection
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.bottomSheet.BottomSheetValue
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.components.noBottomBar
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.basket.components.header.BasketHeader
import pl.lanrator.ui.screens.basket.components.header.DataToRecreateAsOverlay
import pl.lanrator.ui.screens.basket.components.header.DataToRecreateOverlay
import pl.lanrator.ui.screens.basket.data.BasketStep

/**
 * Summary step of the basket flow. It wires the view model, basket and connectivity state into
 * BasketHeader and SummaryContent.
 */
class SummaryScreen : HurtScreen(), KoinComponent {

    @Composable
    override fun Content() {

        val density = LocalDensity.current
        val navigator: HurtNavigator = LocalHurtNavigator.current
        val viewModel = koinHurtModel<SummaryViewModel>()
        val basket = koinInject<Baskets>()
        val userService = koinInject<UserService>()
        val dayHitsService = koinInject<DayHitsService>()

        val basketType by basket.type.collectAsState()
        // Basket type captured on first composition; the steps are built from it
        val activeBasket = remember { basket.type.value }
        val coroutineScope = rememberCoroutineScope()

        val state by viewModel.state.collectAsState()
        val creditLimits by viewModel.creditLimits.collectAsState()
        val missingConcessions by viewModel.missingConcessions.collectAsState()
        val alertProducts = viewModel.alertProducts.collectAsState()

        val expiredProducts = viewModel.expiredProducts.collectAsState()
        val isSalesRepresentative by userService.isSalesRepresentative.collectAsState()
        // Data the header asks to show as an overlay over the screen
        val pageFlow = MutableStateFlow<DataToRecreateAsOverlay?>(null)
        val page by pageFlow.collectAsState()

        // Built from activeBasket rather than basketType, so the header steps keep matching the
        // basket type the screen opened with.
        val basketStepsForBasketType = BasketStep.getBasketStepsForBasketType(activeBasket)

        val partialProductsListBottomSheetState = rememberBottomSheetState(BottomSheetValue.Collapsed)
        val isConnected by rememberHasInternetConnection()
        var displayOfflinePopup by remember { mutableStateOf(false) }
        // One holder for all summary dialog flags; SummaryContent changes it only through
        // onShowDialogStateChange, which replaces the whole copy.
        var showDialogState by remember { mutableStateOf(SummaryDialogsVisible()) }

        val abroadProductsSheetState = rememberBottomSheetState(BottomSheetValue.Peeked)

        // Passed down as the state object itself rather than its value, so SummaryContent can both
        // read and change it.
        val switched = remember { mutableIntStateOf(0) }

        val partialProductsListBottomSheetStateSale = rememberBottomSheetState(BottomSheetValue.Collapsed)

        // remember is keyed on basketType, so a type change also starts these heights from 0.0.
        var saleSheetHeight by remember(basketType) { mutableDoubleStateOf(0.0) }
        var sheetHeight by remember(basketType) { mutableDoubleStateOf(0.0) }

        // Keyed on Unit, so this runs once while the screen stays in composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            viewModel.onExpiredSyncFinished(dayHitsService)
        }

        LaunchedEffect(basketType) {
            // activeBasket stays fixed while basketType follows the flow, so any later type change
            // that differs from the one this screen opened with pops navigation via
            // popIfBaseBasketStep.
            if (basketType != activeBasket) navigator.popIfBaseBasketStep(basketType)
        }

        // LaunchedEffect also runs on first composition, so expiredPromotionsShown is set to true
        // at once and again whenever state.expiredPromotions changes.
        LaunchedEffect(state.expiredPromotions) {
            showDialogState = showDialogState.copy(expiredPromotionsShown = true)
        }

        // Runs with the initial connectivity value too, so the offline popup shows on entry when
        // there is no connection and hides again once it returns.
        LaunchedEffect(isConnected) {
            displayOfflinePopup = !isConnected
            viewModel.checkInternet(isConnected)
        }

        // Keyed on basketType, so it also runs on first composition. It zeroes both sheet heights
        // before basket.updateActive, so SummaryContent measures them again for the new type.
        LaunchedEffect(basketType) {
            saleSheetHeight = 0.0
            sheetHeight = 0.0
            basket.updateActive(basketType)
        }

        HurtScaffold(
            bottomBar = noBottomBar(true),
            topBar = {
                BasketHeader(
                    steps = basketStepsForBasketType,
                    navigator = navigator,
                    creditLimits = creditLimits,
                    missingConcessions = missingConcessions,
                    isConnected = isConnected,
                    onShowAsOverlay = { pageFlow.value = it },
                )
            },
            overlay = {
                page?.let { DataToRecreateOverlay(it) }
            },
            content = { paddingValues ->
                SummaryContent(
                    paddingValues = paddingValues,
                    state = state,
                    isConnected = isConnected,
                    viewModel = viewModel,
                    density = density,
                    coroutineScope = coroutineScope,
                    partialProductsListBottomSheetState = partialProductsListBottomSheetState,
                    sheetHeight = sheetHeight,
                    onSheetHeightChange = { sheetHeight = it },
                    saleSheetHeight = saleSheetHeight,
                    onSaleSheetHeightChange = { saleSheetHeight = it },
                    isSalesRepresentative = isSalesRepresentative,
                    abroadProductsSheetState = abroadProductsSheetState,
                    navigator = navigator,
                    alertProducts = alertProducts.value,
                    expiredProducts = expiredProducts.value,
                    partialProductsListBottomSheetStateSale = partialProductsListBottomSheetStateSale,
                    showDialogState = showDialogState,
                    onShowDialogStateChange = { showDialogState = it },
                    switched = switched,
                )
            }
        )
    }
}
