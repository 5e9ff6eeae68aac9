/*
 * Shows a warning dialog saying a complaint photo was not sent, with an icon, a title, a
 * description and one button. It holds no state: only isVisible decides whether it shows, so the
 * caller must clear that flag from onDismiss.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.alert

import androidx.compose.ui.Modifier
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtAlertDialogOptions
import pl.lanrator.ui.components.design.HurtOutlinedButton

@Composable
fun NewComplaintPhotoSendErrorDialog(
    isVisible: Boolean,
    onDismiss: () -> Unit = {}
) {
    // Outside clicks are switched off through the options, leaving the button as the visible way
    // to close the dialog.
    HurtAlertDialog(
        isVisible,
        options = HurtAlertDialogOptions(allowCloseViaOutOfBoundsClick = false),
        onDismissRequest = onDismiss,
        icon = {
            Icon(
                painter = painterResource(id = R.drawable.ic_warning),
                contentDescription = null,
            )
        },
        title = stringResource(id = R.string.complaints_alert_photo_not_sent),
        content = {
            Text(
                text = stringResource(id = R.string.complaints_alert_photo_not_sent_description),
            )
        },
        buttons = *arrayOf<@Composable (Modifier) -> Unit>(
            {
                // The button gets the modifier that HurtAlertDialog supplies and reuses onDismiss,
                // so it runs the same callback as a dismiss request.
                HurtOutlinedButton(it, onDismiss) {
                    Text(
                        text = stringResource(id = R.string.complaints_alert_photo_not_sent_confirm),
                    )
                }
            }
        ),
    )

}
