/*
 * Shows OrderEditionLackOfActivityDialog on its own; its onFirst and onClick actions both call the
 * caller's onDismiss, so either one closes it.
 */
package pl.lanrator.ui.screens.salesChannel

import androidx.compose.runtime.Composable
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs.OrderEditionLackOfActivityDialog

@Composable
fun OrderEditionLackOfActivityDialogPreviewContent(
    onDismiss: () -> Unit,
    onClick: () -> Unit
) {


    OrderEditionLackOfActivityDialog(
        onFirst = { onDismiss() },
        onClick = { onDismiss() }
    )
}
