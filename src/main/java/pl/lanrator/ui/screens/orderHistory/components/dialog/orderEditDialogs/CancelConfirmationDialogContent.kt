/*
 * Renders OrderCancelConfirmationDialog as always visible, with a close handler that does nothing.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs

import androidx.compose.runtime.Composable

@Composable
fun CancelConfirmationDialogContent() {
    OrderCancelConfirmationDialog(
        isVisible = true,
        onClose = {}
    )
}
