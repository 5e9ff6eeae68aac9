/*
 * Registers a deep link that opens the basket summary and defines the screen's composable. Content
 * injects the view model and services through Koin and collects their flows into State. It keeps
 * local holders for dialogs, budgets, connectivity and the sheet height, and creates three bottom
 * sheet states. It starts effects that drive the view model and react to basket type, connectivity
 * and expired promotions. It then passes the shared holders into the header, overlay and body
 * objects and places them in HurtScaffold.
 */
package pl.lanrator.ui.screens.basket.summary

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalDensity
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.stack.StackEvent
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.compose.koinInject
import org.koin.core.component.KoinComponent
import pl.lanrator.annotations.DeepLinkingDefinition
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.deeplinks.deeplink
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
import pl.lanrator.ui.navigation.stack.HurtStack
import pl.lanrator.ui.screens.basket.components.header.DataToRecreateAsOverlay
import pl.lanrator.ui.screens.basket.data.BasketStep

val deeplinkSummaryScreen: DeepLinkingDefinition.Builder<HurtStack<Screen, StackEvent>, Uri> = deeplink {
  // The parse block builds a new SummaryScreen without reading any value from the link.
  parse { SummaryScreen() }
}

/**
 * Summary step of the basket flow. It starts the view model (collectSummaryEvents) and wires its
 * state into the header (SummaryScreenHeader), the error overlay (SummaryScreenErrorOverlay) and the
 * content (SummaryScreenBody).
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
        val coroutineScope = rememberCoroutineScope()

        // Live basket type used as the key of the effects below; unlike activeBasket, it follows
        // every change.
        val basketType = basket.type.collectAsState()
        // Basket type captured on first composition; the steps are built from it, so the header
        // steps keep matching the basket type the screen opened with.
        val activeBasket = remember { basket.type.value }
        // Because activeBasket never changes after the first composition, the steps are computed
        // once.
        val basketStepsForBasketType = remember(activeBasket) { BasketStep.getBasketStepsForBasketType(activeBasket) }

        val state = viewModel.state.collectAsState()
        val creditLimits = viewModel.creditLimits.collectAsState()
        val missingConcessions = viewModel.missingConcessions.collectAsState()
        val alertProducts = viewModel.alertProducts.collectAsState()
        val expiredProducts = viewModel.expiredProducts.collectAsState()
        val isSalesRepresentative = userService.isSalesRepresentative.collectAsState()
        val isConnected = rememberHasInternetConnection()
        // Data the header asks to show as an overlay over the screen
        val pageFlow = remember { MutableStateFlow<DataToRecreateAsOverlay?>(null) }
        // The remembered flow is shared between the header, which receives pageFlow, and the
        // overlay, which receives page.
        val page = pageFlow.collectAsState()

        // One holder for all summary dialog flags; each change replaces the whole copy.
        val dialogState = remember { mutableStateOf(SummaryDialogsVisible()) }
        // Not read in this function; it is handed only to syncExpiredProductsOnReconnect together
        // with isConnected.
        val disconnected = remember { mutableStateOf(false) }
        // Both budgets start at 0.0, which keeps the header's budget card hidden until
        // collectClientBudget writes a positive value.
        val clientBudget = remember { mutableDoubleStateOf(0.0) }
        val clientBudgetInBasket = remember { mutableDoubleStateOf(0.0) }
        // Starts at 0 pixels and is passed only to SummaryScreenBody, which hands it on to rows
        // and header that size themselves from it.
        val summarySheetHeight = remember { mutableIntStateOf(0) }

        // The summary sheet starts peeked, while the product and day hits sheets start collapsed.
        val summarySheetState = rememberBottomSheetState(BottomSheetValue.Peeked)
        val productBottomSheetState = rememberBottomSheetState(BottomSheetValue.Collapsed)
        val dayHitsBottomSheetState = rememberBottomSheetState(BottomSheetValue.Collapsed)

        // Keyed on Unit: the view model is started once while the screen stays in composition.
        LaunchedEffect(Unit) {
            collectSummaryEvents(viewModel, navigator, dayHitsBottomSheetState, dayHitsService, expiredProducts, dialogState)
        }
        // A basket type other than the one the screen opened with leaves the summary.
        LaunchedEffect(basketType.value) {
            popOnBasketTypeChange(basketType, activeBasket, navigator)
        }
        // Restarts on every basket type change, cancelling the previous budget collection before
        // collecting for the new type.
        LaunchedEffect(basketType.value) {
            collectClientBudget(basketType, basket, clientBudget, clientBudgetInBasket)
        }
        // Restarts each time connectivity flips, passing the current flag and the disconnected
        // holder.
        LaunchedEffect(isConnected.value) {
            syncExpiredProductsOnReconnect(viewModel, isConnected, disconnected)
        }
        // Restarts only when expiredPromotions changes by equality, not on every state emission.
        LaunchedEffect(state.value.expiredPromotions) {
            checkExpiredPromotions(state, dialogState)
        }

        // Rebuilt only when the steps or the navigator change. The other arguments are flow and
        // State holders, so their newer values reach the same header instance.
        val header = remember(basketStepsForBasketType, navigator) {
            SummaryScreenHeader(basketStepsForBasketType, navigator, pageFlow, creditLimits, missingConcessions, isConnected)
        }
        // Remembered without keys; page keeps the same State holder across recompositions, so this
        // single instance stays valid.
        val overlay = remember { SummaryScreenErrorOverlay(page) }
        // Not remembered, so a new body object is created on every recomposition of Content.
        val content = SummaryScreenBody(
            state,
            isConnected,
            viewModel,
            density,
            coroutineScope,
            productBottomSheetState,
            clientBudgetInBasket,
            clientBudget,
            isSalesRepresentative,
            summarySheetState,
            navigator,
            alertProducts,
            expiredProducts,
            dayHitsBottomSheetState,
            dialogState,
            summarySheetHeight
        )

        // Each slot invokes the prepared object, and the scaffold's padding values are forwarded
        // to the body.
        HurtScaffold(
            bottomBar = noBottomBar(true),
            topBar = { header() },
            overlayContent = { overlay() },
            content = { paddingValues -> content(paddingValues) }
        )
    }
}
