/*
 * Builds the day-hits alert layer: a bell alert and a bottom sheet listing low-availability
 * offers. The offers come from the injected DayHitsService's alertProducts flow, so the sheet
 * recomposes whenever that flow emits. Opening the bell asks the service to sync low-availability
 * products. Each sheet action collapses the sheet in a coroutine, and the basket action also
 * pushes BasketScreen.
 */
package pl.lanrator.ui.components.dayHits

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import pl.lanrator.data.offer.Offer
import pl.lanrator.domain.services.DayHitsService
import pl.lanrator.ui.base.OverlayService
import pl.lanrator.ui.components.alerts.DayHitsBellAlert
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.screens.basket.BasketScreen

/**
 * Callbacks are wrapped in remember keyed on the objects they capture, so the same lambdas survive
 * recomposition until scope, sheetState or navigator change.
 */
@Composable
fun DayHitsAlertsOverlay(
    sheetState: BottomSheetState,
    navigator: HurtNavigator,
    snackbarHostState: SnackbarHostState
) {
    // Collapses are launched in this scope, which is cancelled when the overlay leaves
    // composition.
    val scope = rememberCoroutineScope()

    val dayHitsService = koinInject<DayHitsService>()

    val productList: List<Offer> by dayHitsService.alertProducts.collectAsState()

    // goToBasket pushes BasketScreen right after launching the collapse, without waiting for it to
    // finish. acceptPriceChangesMade does nothing.
    OverlayService(
        content = {
            DayHitsBellAlert(
                snackbarHostState = snackbarHostState,
                onOpenDayHits = remember(dayHitsService) { { dayHitsService.syncLowAvailabilityProducts() } }
            )

            DayHitsBottomSheet(
                sheetState = sheetState,
                goToBasket = remember(
                    scope,
                    sheetState,
                    navigator
                ) { { scope.launch { sheetState.collapse() };navigator.push(BasketScreen()) } },
                priceRiscAccept = remember(
                    scope,
                    sheetState
                ) { { scope.launch { sheetState.collapse() } } },
                onCancel = remember(
                    scope,
                    sheetState
                ) { { scope.launch { sheetState.collapse() } } },
                alertType = DayHitsTypeAlert.LowAvailability,
                productList = productList,
                acceptPriceChangesMade = remember { {} }
            )
        }
    )
}
