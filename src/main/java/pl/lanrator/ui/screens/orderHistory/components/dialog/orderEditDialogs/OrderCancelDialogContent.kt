/*
 * Renders OrderCancelDialog as shown, with showMinlogWarning set to false and no-op cancel and
 * return handlers.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs

import androidx.compose.runtime.Composable

@Composable
fun OrderCancelDialogContent() {
    OrderCancelDialog(
        show = true,
        showMinlogWarning = false,
        onCancelOrder = {},
        onReturn = {}
    )
}
