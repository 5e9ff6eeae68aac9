/*
 * Shows OrderEditionSuccessfulDialog on its own; both its onFirst and onClick actions call the
 * caller's onDismiss, so either one closes it.
 */
package pl.lanrator.ui.screens.salesChannel

import androidx.compose.runtime.Composable
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs.OrderEditionSuccessfulDialog

@Composable
fun OrderEditionSuccessfulDialogPreviewContent(
    onDismiss: () -> Unit,
    onClick: () -> Unit
) {


    OrderEditionSuccessfulDialog(
        onFirst = { onDismiss() },
        onClick = { onDismiss() }
    )
}
