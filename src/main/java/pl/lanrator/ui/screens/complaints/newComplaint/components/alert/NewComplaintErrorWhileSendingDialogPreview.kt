/*
 * Renders the sending-error dialog, passing true and no other argument.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.alert

import androidx.compose.runtime.Composable

@Composable
fun NewComplaintErrorWhileSendingDialogPreview() {
    NewComplaintErrorWhileSendingDialog(true)
}
