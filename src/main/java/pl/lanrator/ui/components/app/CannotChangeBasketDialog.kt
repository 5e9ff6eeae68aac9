/*
 * Shows a dialog when basket effects report a refused basket change, remembering the requested
 * type to display. One effect re-enters the current type; another collects basket effects and
 * opens the dialog.
 */
package pl.lanrator.ui.components.app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.collectLatest
import org.koin.compose.koinInject
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.basket.Effect
import pl.lanrator.domain.services.OverlaySyncOfferInfoService
import pl.lanrator.ui.screens.salesChannel.components.dialogs.ModeNotConfiguredDialog

@Composable
fun CannotChangeBasketDialog() {
    val baskets: Baskets = koinInject()
    val service: OverlaySyncOfferInfoService = koinInject()
    val openDialog = remember { mutableStateOf(false) }
    // Starts at Base so the dialog has a type before any refusal arrives.
    val dialogMode = remember { mutableStateOf(BasketType.Base) }

    // Re-enter the current basket type whenever the offer sync effects source changes
    LaunchedEffect(service.offerSyncInProgressEffects) {
        baskets.enterType(baskets.type.value)
    }
    // Keyed on the injected baskets, so collection restarts only if that instance changes.
    LaunchedEffect(baskets) {
        // collectLatest cancels handling of an earlier effect once a newer one arrives.
        baskets.effects.collectLatest { eff ->
            when (eff) {
                is Effect.CannotChangeBasketNotAllowed -> {
                    dialogMode.value = eff.requested
                    // Sets rather than toggles, so an effect arriving while the dialog is open
                    // keeps it open.
                    openDialog.value = true
                }
            }
        }
    }
    // Both callbacks flip the flag, so either closes the dialog while it is shown.
    ModeNotConfiguredDialog(
        openDialog.value,
        dialogMode.value,
        { openDialog.value = !openDialog.value },
        { openDialog.value = !openDialog.value },
    )
}
