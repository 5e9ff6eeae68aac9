/*
 * Renders OrderApprovingChangesDialog as always visible, with approve and return handlers that do
 * nothing when invoked.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs

import androidx.compose.runtime.Composable

@Composable
fun OrderApprovingChangesDialogContent() {
    OrderApprovingChangesDialog(
        isVisible = true,
        onApprove = {},
        onReturn = {}
    )
}
