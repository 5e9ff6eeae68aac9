/*
 * Shows an error alert after a photo could not be deleted, with a single outlined button. Whether
 * it shows is decided by the caller through isVisible.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.alert

import androidx.compose.ui.Modifier
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtAlertDialogOptions
import pl.lanrator.ui.components.design.HurtOutlinedButton

@Composable
fun NewComplaintPhotoDeleteErrorDialog(
    isVisible: Boolean,
    onDismiss: () -> Unit = {},
) {
    // Outside taps do not close this dialog, so the button and the dismiss request both call
    // onDismiss. The content slot is left empty because the title carries the whole message.
    HurtAlertDialog(visible = isVisible, onDismissRequest = onDismiss,
        options = HurtAlertDialogOptions(allowCloseViaOutOfBoundsClick = false),
        icon = {},
        title = stringResource(R.string.complaints_alert_photo_delete_error),
        buttons = *arrayOf<@Composable (Modifier) -> Unit>(
            { modifier ->
                HurtOutlinedButton(modifier = modifier, onClick = onDismiss) {
                        // The label reuses the first button string of the not-sent dialog.
                        Text(stringResource(R.string.complaints_alert_not_sent_button_1))
                    }
            }
        ),
        content = {})

}
