/*
 * Shows a green "offer updated" toast whenever the injected sync service emits a Show effect. A
 * coroutine collects the service's effect flow and asks a shared, remembered SnackbarHostState to
 * show a snackbar, which the SnackbarHost below draws as a HurtToast.
 */
package pl.lanrator.ui.components.offer.sync.snackbars

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.collectLatest
import org.koin.compose.koinInject
import pl.lanrator.R
import pl.lanrator.domain.services.OverlaySyncOfferInfoService
import pl.lanrator.ui.components.design.HurtToast
import pl.lanrator.ui.screens.salesChannel.components.toasts.CustomSnackBarVisuals
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.SnackBarsBottomPadding as snackBarsBottomPadding

@Composable
fun SyncOfferUpdated() {
    val snackbarHostState = remember { mutableStateOf(SnackbarHostState()) }
    val syncOfferService: OverlaySyncOfferInfoService = koinInject()

    // Keyed on the flow itself, so a new flow instance restarts collection.
    LaunchedEffect(
        syncOfferService.offerUpdatedEffects
    ) {
        // showSnackbar suspends until dismissed, and collectLatest cancels that wait when a newer
        // effect arrives.
        syncOfferService.offerUpdatedEffects.collectLatest {
            when (it) {
                is OverlaySyncOfferInfoService.SyncOfferUpdatedEffect.Show -> {
                    snackbarHostState.value.showSnackbar(
                        CustomSnackBarVisuals()
                    )
                }
            }
        }
    }

    // The lambda ignores the snackbar data and always draws the same fixed message and icon.
    SnackbarHost(snackbarHostState.value) {
        HurtToast(
            message = stringResource(R.string.sync_offer_updated),
            color = mainGreen,
            icon = R.drawable.icon_updated,
            bottomPadding = snackBarsBottomPadding,
            onClose = {
                snackbarHostState.value.currentSnackbarData?.dismiss()
            }
        )
    }
}
