/*
 * Shows OrderCancelErrorDialog with show set to true and an empty back callback.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs

import androidx.compose.runtime.Composable

val OrderCancelErrorDialogPreview = @Composable {
    OrderCancelErrorDialog(
        show = true,
        onBackToOrder = {}
    )
}
