/*
 * Shows a progress dialog with a circular spinner and a processing-changes message while order
 * edits are handled.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties
import pl.lanrator.R
import pl.lanrator.ui.components.dialog.LoadingDialog

@Composable
fun OrderProcessingChangesLoadingDialog(
    visible: Boolean = true,
    onDismiss: (() -> Unit)? = null
) {
    // With cancelable false and these DialogProperties, neither a back press nor a tap outside the
    // dialog dismisses it.
    LoadingDialog(
        visible = visible,
        onDismiss = onDismiss,
        cancelable = false,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        ),
        messageRes = R.string.order_tooltip_text_processing_changes
    ) {
        CircularProgressIndicator()
    }
}
