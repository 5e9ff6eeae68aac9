/*
 * Shows OrderCancelingLoadingDialog with isVisible set to true and an empty dismiss callback.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs

import androidx.compose.runtime.Composable

val OrderCancelingLoadingDialogPreview = @Composable {
    OrderCancelingLoadingDialog(
        isVisible = true,
        onDismiss = {}
    )
}
