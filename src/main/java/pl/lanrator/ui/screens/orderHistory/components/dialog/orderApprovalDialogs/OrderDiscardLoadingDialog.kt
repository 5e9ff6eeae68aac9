/*
 * Shows a loading dialog with a green spinner and the discarding-order message while an order
 * discard runs.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties
import pl.lanrator.R
import pl.lanrator.ui.components.dialog.LoadingDialog
import pl.lanrator.ui.theme.MainGreen as mainGreen

@Composable
fun OrderDiscardLoadingDialog(visible: Boolean = true, onDismiss: (() -> Unit)? = null) {
    // Back press and outside taps are both turned off, so the user cannot close the dialog
    // mid-discard.
    LoadingDialog(
        visible, onDismiss, false,
        DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
        messageRes = R.string.dialog_discard_discarding_order
    ) {
        CircularProgressIndicator(color = mainGreen)
    }
}
