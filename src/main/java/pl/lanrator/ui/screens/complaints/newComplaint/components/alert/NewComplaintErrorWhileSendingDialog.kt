/*
 * Renders the shared alert dialog with an error icon, a resource-provided title and description,
 * and a single confirm button, leaving when it shows to the caller.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.alert

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtAlertDialogOptions
import pl.lanrator.ui.components.design.HurtButton

/**
 * Both callbacks default to no-ops, so passing only visible yields a dialog whose dismissal and
 * button do nothing.
 */
@Composable
fun NewComplaintErrorWhileSendingDialog(
    visible: Boolean,
    onDismiss: () -> Unit = {},
    onConfirm: () -> Unit = {}
) {
    // No state is held here, so the dialog shows or hides purely from the caller's visible flag.
    HurtAlertDialog(
        visible = visible,
        options = HurtAlertDialogOptions(),
        onDismissRequest = onDismiss,
        icon = { Icon(painterResource(R.drawable.ic_error), contentDescription = null) },
        title = stringResource(R.string.complaints_alert_error_while_sending_title),
        text = stringResource(R.string.complaints_alert_error_while_sending_description),
        buttons = *arrayOf<@Composable (Modifier) -> Unit>(
            {
                // The modifier comes from the dialog's button slot and is passed through
                // unchanged.
                HurtButton(modifier = it, onClick = { onConfirm() }) {
                    Text(stringResource(R.string.okay))
                }
            }
        ),
    )
}
