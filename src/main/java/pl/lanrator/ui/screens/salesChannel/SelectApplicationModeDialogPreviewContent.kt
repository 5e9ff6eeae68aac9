/*
 * Shows SelectApplicationModeDialog on its own, forwarding the dialog's dismissal to the caller's
 * onDismiss.
 */
package pl.lanrator.ui.screens.salesChannel

import androidx.compose.runtime.Composable
import pl.lanrator.ui.screens.salesChannel.components.dialogs.SelectApplicationModeDialog

@Composable
fun SelectApplicationModeDialogPreviewContent(
    onDismiss: () -> Unit,
    onClick: () -> Unit
) {


    SelectApplicationModeDialog(
        visible = true,
        onDismiss = { onDismiss() }
    )
}
