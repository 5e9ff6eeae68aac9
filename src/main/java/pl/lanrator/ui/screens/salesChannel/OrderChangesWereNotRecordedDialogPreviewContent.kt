/*
 * Shows OrderChangesWereNotRecordedDialog on its own, with all three of its actions wired to the
 * caller's onDismiss.
 */
package pl.lanrator.ui.screens.salesChannel

import androidx.compose.runtime.Composable
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs.OrderChangesWereNotRecordedDialog

@Composable
fun OrderChangesWereNotRecordedDialogPreviewContent(
    onDismiss: () -> Unit,
    onClick: () -> Unit
) {


    // Cancelling changes and applying changes both just close the dialog here.
    OrderChangesWereNotRecordedDialog(
        cancelChangesAndAcceptOrder = { onDismiss() },
        applyChangesAndAcceptOrder = { onDismiss() },
        onDismiss = { onDismiss() }
    )
}
