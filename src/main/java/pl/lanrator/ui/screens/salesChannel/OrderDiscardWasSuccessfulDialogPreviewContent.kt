/*
 * Shows OrderDiscardWasSuccessfulDialog on its own with a hardcoded count of 2, routing both
 * dismiss and confirm to the caller's onDismiss.
 */
package pl.lanrator.ui.screens.salesChannel

import androidx.compose.runtime.Composable
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs.OrderDiscardWasSuccessfulDialog

@Composable
fun OrderDiscardWasSuccessfulDialogPreviewContent(
    onDismiss: () -> Unit,
    onClick: () -> Unit
) {


    OrderDiscardWasSuccessfulDialog(
        count = 2,
        onDismiss = { onDismiss() },
        onConfirm = { onDismiss() }
    )
}
