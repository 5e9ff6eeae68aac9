/*
 * Shows a toast confirming the sales representative update while a global flag is true, and hides
 * it when the flag turns false. The close button clears the flag, so the flag and the snackbar
 * stay in step.
 */
package pl.lanrator.ui.components.offer.sync.snackbars

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtToast
import pl.lanrator.ui.screens.salesChannel.components.toasts.CustomSnackBarVisuals
import pl.lanrator.ui.theme.AdditionalBlue as additionalBlue
import pl.lanrator.ui.theme.SnackBarsBottomPadding as snackBarsBottomPadding

@Composable
fun SyncSalesRepresentativeUpdated() {
    // Remembered so the same host state survives recomposition.
    val snackbarHostState = remember { mutableStateOf(SnackbarHostState()) }
    val syncSalesRepresetativeShowSuccess = Cfg.Flags.syncSalesRepresetativeShowSuccess.state.collectAsState()

    // Keyed on the flag, so each change restarts the effect. Restarting cancels a pending
    // suspended showSnackbar call.
    LaunchedEffect(syncSalesRepresetativeShowSuccess.value) {
        if (syncSalesRepresetativeShowSuccess.value) {
            snackbarHostState.value.showSnackbar(CustomSnackBarVisuals())
        } else {
            snackbarHostState.value.currentSnackbarData?.dismiss()
        }
    }

    // The content ignores the snackbar data it receives, so the shown text always comes from the
    // string resource.
    SnackbarHost(hostState = snackbarHostState.value,) {
        // onClose clears the flag, which relaunches the effect on false, and also dismisses the
        // snackbar directly.
        HurtToast(
            message = stringResource(R.string.sync_offer_sales_representative_updated),
            color = additionalBlue,
            icon = R.drawable.icon_tick,
            bottomPadding = snackBarsBottomPadding,
            onClose = {
                Cfg.Flags.syncSalesRepresetativeShowSuccess.value = false
                snackbarHostState.value.currentSnackbarData?.dismiss()
            }
        )
    }
}
