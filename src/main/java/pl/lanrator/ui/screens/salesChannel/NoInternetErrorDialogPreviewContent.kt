/*
 * Shows NoInternetErrorDialog on its own, running the caller's onDismiss when the dialog's primary
 * action fires.
 */
package pl.lanrator.ui.screens.salesChannel

import androidx.compose.runtime.Composable
import pl.lanrator.ui.components.dialog.NoInternetErrorDialog

@Composable
fun NoInternetErrorDialogPreviewContent(
    onDismiss: () -> Unit,
    onClick: () -> Unit
) {


    NoInternetErrorDialog(
        onPrimary = { onDismiss() }
    )
}
