/*
 * Holds a preview lambda that draws the successful-edit dialog, called with no arguments.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs

import androidx.compose.runtime.Composable

internal val successfulDialogPreview: @Composable () -> Unit = {
    OrderEditionSuccessfulDialog()
}
