/*
 * Shows a loading dialog with the order-canceling message that the user cannot close while the
 * cancellation is in progress.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties
import pl.lanrator.R
import pl.lanrator.ui.components.dialog.LoadingDialog

@Composable
fun OrderCancelingLoadingDialog(
    isVisible: Boolean = true,
    onDismiss: (() -> Unit)? = null
) {
    // Back press, outside taps and cancelable are all turned off, and the trailing content lambda
    // is empty, so only the message is shown.
    LoadingDialog(
        visible = isVisible,
        onDismiss = onDismiss,
        cancelable = false,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        ),
        messageRes = R.string.order_tooltip_text_canceling_order
    ) {
    }
}
