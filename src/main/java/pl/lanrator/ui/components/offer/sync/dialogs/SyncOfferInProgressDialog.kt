/*
 * Shows a modal progress dialog while an offer sync runs, and starts that sync when the screen
 * resumes, internet returns or the basket changes. Those events only raise the shared
 * effectsEnabled flag. A separate effect keyed on that flag resets the on-demand service and calls
 * startUpdate with the current basket, but only when the last-successful-sync setting is
 * non-empty. Each new view-model state lowers the flag again, so every further update needs a
 * fresh triggering event. The dialog's visibility is set by Show effects from the overlay service
 * and cleared by the OK button or a dismiss request.
 */
package pl.lanrator.ui.components.offer.sync.dialogs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner

import kotlinx.coroutines.flow.collectLatest

import org.koin.compose.koinInject

import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.domain.basket.configs.InBasketCountConfig
import pl.lanrator.domain.services.OfferOnDemandService
import pl.lanrator.domain.services.OverlaySyncOfferInfoService
import pl.lanrator.domain.utility.rememberHasInternetConnection
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtAlertDialogOptions
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.offer.sync.OfferStatusViewModel

@Composable
internal fun SyncOfferInProgressDialog() {
  val overlayService = koinInject<OverlaySyncOfferInfoService>()
  val offerOnDemandService = koinInject<OfferOnDemandService>()

  // data providers
  val viewModel = koinHurtModel<OfferStatusViewModel>()
  val updateState by viewModel.state.collectAsState()

  // properties
  val lifecycleState by LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState()
  val hasInternet = rememberHasInternetConnection()
  val currentBasket by InBasketCountConfig.baskets.type.collectAsState()

  // flags
  val effectsEnabled = remember { mutableStateOf(false) }
  val showDialog = remember { mutableStateOf(false) }

  LaunchedEffect(lifecycleState) {
    // Only the RESUMED state raises the flag; other lifecycle states leave it unchanged.
    if (lifecycleState == Lifecycle.State.RESUMED) { effectsEnabled.value = true }
  }

  LaunchedEffect(hasInternet.value) {
    // Losing the connection does nothing here; only a change back to true re-enables the update.
    if (hasInternet.value) {
      effectsEnabled.value = true
    }
  }

  // This also runs on first composition, so opening the screen raises the flag even before any
  // basket change.
  LaunchedEffect(currentBasket) {
    effectsEnabled.value = true
  }

  // Keyed on the flag value, so setting it to true while it is already true does not start a
  // second update.
  LaunchedEffect(effectsEnabled.value) {
    if (effectsEnabled.value && Cfg.Flags.syncLastSuccessfullSync.value.isNotEmpty()) {
      offerOnDemandService.resetServiceState()
      viewModel.startUpdate(currentBasket)
    }
  }

  // any status change disables the update trigger until the next enabling event
  LaunchedEffect(updateState) {
    effectsEnabled.value = false
  }

  LaunchedEffect(overlayService.offerSyncInProgressEffects) {
    // The dialog only opens from here; this composable itself never sets showDialog to true for
    // its own update.
    overlayService.offerSyncInProgressEffects.collectLatest { effect ->
      when (effect) {
        is OverlaySyncOfferInfoService.SyncOfferInProgressEffect.Show -> {
          showDialog.value = true
        }
      }
    }
  }

  HurtAlertDialog(
    visible = showDialog.value,
    properties = DialogProperties(dismissOnClickOutside = false),
    onDismissRequest = { showDialog.value = false },
    options = HurtAlertDialogOptions(allowCloseViaBack = true),
    icon = { CircularProgressIndicator() },
    title = stringResource(R.string.sync_offer_update),
    content = { LinearProgressIndicator(modifier = Modifier.fillMaxWidth()) },
    buttons = *arrayOf<@Composable (Modifier) -> Unit>({
      HurtButton(
        modifier = Modifier.fillMaxWidth(),
        onClick = { showDialog.value = false },
      ) {
        Text(text = stringResource(R.string.ok))
      }
    }),
  )
}
