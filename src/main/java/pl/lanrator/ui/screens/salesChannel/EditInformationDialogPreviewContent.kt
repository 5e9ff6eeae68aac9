/*
 * Shows EditInformationDialog on its own, passing the caller's onDismiss through as the dialog's
 * dismiss action.
 */
package pl.lanrator.ui.screens.salesChannel

import androidx.compose.runtime.Composable
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs.EditInformationDialog

@Composable
fun EditInformationDialogPreviewContent(
    onDismiss: () -> Unit,
    onClick: () -> Unit
) {


    EditInformationDialog(onDismiss = { onDismiss() })
}
