/*
 * Shows a sync-offer snackbar each time the injected service emits a Show effect, with a download
 * link that starts a sync. A LaunchedEffect collects the service's effect flow and suspends in
 * showSnackbar on the remembered host state. The SnackbarHost then composes a HurtToast for the
 * current snackbar. Closing the toast or tapping the link dismisses the current snackbar data, and
 * that resumes the suspended showSnackbar call.
 */
package pl.lanrator.ui.components.offer.sync.snackbars

import android.annotation.SuppressLint
import android.app.Activity
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.collectLatest
import org.koin.compose.koinInject
import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.domain.services.OverlaySyncOfferInfoService
import pl.lanrator.ui.activities.sync.SyncActivity
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.components.design.HurtToast
import pl.lanrator.ui.screens.salesChannel.components.toasts.CustomSnackBarVisuals
import pl.lanrator.ui.theme.Blue as blue
import pl.lanrator.ui.theme.SnackBarsBottomPadding as snackBarsBottomPadding
import pl.lanrator.ui.theme.StyleLinkSmallClean as styleLinkSmallClean
import pl.lanrator.ui.theme.White as white

@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
fun SyncOfferAvailable(
    startSync: () -> Unit = {},
) {
    // Remembered so that the same host state, and any snackbar queued in it, survives
    // recomposition.
    val snackbarHostState = remember { mutableStateOf(SnackbarHostState()) }
    val context = LocalContext.current
    val syncOfferService: OverlaySyncOfferInfoService = koinInject()

    LaunchedEffect(syncOfferService.offerAvailableEffects) {
        // collectLatest cancels a showSnackbar call that is still suspended when a newer effect
        // arrives, so only the latest offer is collected further.
        syncOfferService.offerAvailableEffects.collectLatest { effect ->
            when (effect) {
                is OverlaySyncOfferInfoService.SyncOfferAvailableEffect.Show -> {
                    // Suspends until the snackbar is dismissed. The snackbar lambda below ignores
                    // these visuals and draws its own fixed message and link.
                    snackbarHostState.value.showSnackbar(CustomSnackBarVisuals())
                }
            }
        }
    }

    SnackbarHost(
        hostState = snackbarHostState.value,
        snackbar = {
            // The flag is cleared before the toast is composed and set again afterwards
            Cfg.Flags.syncOfferAvailable = false
            if (!Cfg.Flags.syncOfferAvailable) {
                HurtToast(
                    message = stringResource(R.string.sync_offer_available),
                    color = blue,
                    icon = R.drawable.icon_information,
                    bottomPadding = snackBarsBottomPadding,
                    onClose = {
                        snackbarHostState.value.currentSnackbarData?.dismiss()
                    },
                    content = {
                        Text(
                            text = stringResource(R.string.download),
                            style = styleLinkSmallClean,
                            color = white,
                            modifier = Modifier.clickableNoRipple {
                                // The caller's callback runs first, then the reason text is
                                // stored, then navigation starts, and only then is the snackbar
                                // dismissed.
                                startSync()
                                Cfg.Flags.syncCurrentVersion.value = "user requested sync"
                                // LocalContext is cast to Activity here to open SyncActivity.
                                SyncActivity.navigate(context as Activity)
                                snackbarHostState.value.currentSnackbarData?.dismiss()
                            }
                        )
                    }
                )

                Cfg.Flags.syncOfferAvailable = true
            }
        }
    )
}
