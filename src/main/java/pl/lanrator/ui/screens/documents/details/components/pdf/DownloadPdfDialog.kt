/*
 * Shows the DownloadFile content for the given filename inside a dialog; with the default
 * onDismiss, dismiss requests do nothing.
 */
package pl.lanrator.ui.screens.documents.details.components.pdf

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import pl.lanrator.ui.screens.payments.components.DownloadFile

@Composable
fun DownloadPdfDialog(filename: String, onDismiss: () -> Unit = {}) {
    Dialog(onDismissRequest = onDismiss) {
        DownloadFile(filename)
    }
}
