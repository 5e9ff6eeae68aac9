/*
 * Shows a success dialog after a complaint is sent, with an icon, a title, no body text and one
 * button. Only isVisible decides whether it shows, and the dialog never hides itself.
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
import pl.lanrator.ui.components.design.HurtButton

@Composable
fun NewComplaintSentDialog(
    isVisible: Boolean,
    onDismiss: () -> Unit = { },
    onConfirm: () -> Unit = { }
) {
    // Dismiss requests go to onDismiss, but the button calls onConfirm. A caller that wants the
    // button to close the dialog must therefore clear isVisible from onConfirm.
    HurtAlertDialog(
        isVisible,
        options = HurtAlertDialogOptions(allowCloseViaOutOfBoundsClick = false),
        onDismissRequest = onDismiss,
        icon = {
            Icon(
                painter = painterResource(id = R.drawable.ic_success),
                contentDescription = null,
            )
        },
        title = stringResource(id = R.string.complaints_alert_sent_title),
        content = null,
        buttons = *arrayOf<@Composable (Modifier) -> Unit>(
            {
                // The lambda wraps onConfirm instead of passing it directly, and it is the
                // modifier that HurtAlertDialog hands to each button slot.
                HurtButton(it, { onConfirm() }) {
                    Text(
                        text = stringResource(id = R.string.complaints_alert_sent_confirm),
                    )
                }
            }
        ),
    )

}
