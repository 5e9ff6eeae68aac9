/*
 * Shows an error dialog whenever the injected overlay service emits a Show effect on its
 * second-error flow. The dialog offers one button that closes it and asks the service to open a
 * contact sheet. Visibility lives in a local remembered flag: the flow only ever sets it to true,
 * while the dismiss request and the button set it to false.
 */
package pl.lanrator.ui.components.offer.sync.dialogs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.flow.collectLatest
import org.koin.compose.koinInject
import pl.lanrator.R
import pl.lanrator.domain.services.OverlaySyncOfferInfoService
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtButton

@Composable
fun SyncOfferSecondErrorDialog() {
    val overlayService: OverlaySyncOfferInfoService = koinInject()
    // The flag is held with remember rather than rememberSaveable, so it returns to false when
    // this composable leaves and re-enters composition or when the activity is recreated.
    var showDialog by remember { mutableStateOf(false) }

    // The effect is keyed on the flow instance, so collection restarts only if the service exposes
    // a different flow. Because collectLatest cancels the previous handler and each Show only sets
    // the flag, repeated emissions are harmless.
    LaunchedEffect(overlayService.offerSyncSecondErrorEffects) {
        overlayService.offerSyncSecondErrorEffects
            .collectLatest { effect ->
                when (effect) {
                    is OverlaySyncOfferInfoService.SyncOfferSecondErrorEffect.Show -> showDialog = true
                }
            }
    }

    // Tapping outside the dialog does not close it. onDismissRequest only clears the flag and,
    // unlike the button, does not open the contact sheet.
    HurtAlertDialog(
        visible = showDialog,
        properties = DialogProperties(dismissOnClickOutside = false),
        onDismissRequest = { showDialog = false },
        dismissIconVisible = true,
        icon = {
            Icon(
                painter = painterResource(R.drawable.icon_contact_x),
                contentDescription = null
            )
        },
        title = stringResource(R.string.sync_offer_error_header),
        content = {
            Text(text = stringResource(R.string.sync_offer_error_description_2))
        },
        buttons = *arrayOf<@Composable (Modifier) -> Unit>({
            // The flag is cleared before the contact sheet is requested, so the dialog hides as
            // the sheet is shown.
            HurtButton(modifier = Modifier.fillMaxWidth(), onClick = {
                showDialog = false
                overlayService.showContactSheet()
            }) {
                Text(text = stringResource(R.string.sync_offer_error_contact))
            }
        })
    )
}
