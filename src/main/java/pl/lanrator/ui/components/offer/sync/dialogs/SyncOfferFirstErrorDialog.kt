/*
 * Shows an alert dialog each time the overlay service emits a first-sync-error Show effect,
 * offering a retry or continuing without the update. A local flag drives visibility. The effect
 * collector sets it, and dismissal or either button clears it. Retry hands the basket type
 * currently collected from InBasketCountConfig to the view model's startUpdate. The outlined
 * button asks the overlay service for its contact sheet.
 */
package pl.lanrator.ui.components.offer.sync.dialogs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties

import kotlinx.coroutines.flow.collectLatest

import org.koin.compose.koinInject

import pl.lanrator.R
import pl.lanrator.domain.basket.configs.InBasketCountConfig
import pl.lanrator.domain.services.OverlaySyncOfferInfoService
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.components.offer.sync.OfferStatusViewModel

@Composable
fun SyncOfferFirstErrorDialog(
    onDismiss: () -> Unit = { }
) {
    val viewModel = koinHurtModel<OfferStatusViewModel>()
    val overlayService: OverlaySyncOfferInfoService = koinInject()
    // Remembered across recompositions and starts false, so nothing is visible until an effect
    // arrives.
    val showDialog = remember { mutableStateOf(false) }
    // Collected as state so the retry click reads the basket type current at click time, not at
    // first composition.
    val currentBasket by InBasketCountConfig.baskets.type.collectAsState()

    // Keyed on the flow instance, so collection restarts only if the service exposes a different
    // flow, and it stops when this composable leaves composition.
    LaunchedEffect(overlayService.offerSyncFirstErrorEffects) {
        overlayService.offerSyncFirstErrorEffects.collectLatest {
            when (it) {
                is OverlaySyncOfferInfoService.SyncOfferFirstErrorEffect.Show -> {
                    // Repeated Show effects only set the flag to true again, and nothing is
                    // queued.
                    showDialog.value = true
                }
            }
        }
    }

    // Outside taps are disabled, so the dialog closes through onDismissRequest or a button.
    HurtAlertDialog(
        visible = showDialog.value,
        properties = DialogProperties(
            dismissOnClickOutside = false
        ),
        icon = {

        },
        title = stringResource(R.string.sync_offer_error_header),
        onDismissRequest = { showDialog.value = false },
        content = {
            Text(
                text = stringResource(R.string.sync_offer_error_body)
            )
        },
        // one button row: retry and continue without update
        buttons = *arrayOf<@Composable (Modifier) -> Unit>(
            {
                // Hiding before the update starts means a later error emission can reopen the
                // dialog.
                HurtButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {
                        showDialog.value = false
                        viewModel.startUpdate(currentBasket)
                    },
                    content = {
                        Text(
                            text = stringResource(R.string.try_again).uppercase()
                        )
                    }
                )
                // Closes the dialog and opens the contact sheet instead of retrying.
                HurtOutlinedButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {
                        showDialog.value = false
                        overlayService.showContactSheet()
                    },
                    content = {
                        Text(
                            text = stringResource(R.string.continue_without_update).uppercase()
                        )
                    }
                )
            }
        )
    )
}
