/*
 * Renders the delete-product dialog with true and a no-op onConfirm.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.alert

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun NewComplaintDeleteProductDialogPreview() {
    // remember reuses one no-op lambda across recompositions.
    val onPositiveClick = remember { {} }
    NewComplaintDeleteProductDialog(true, onConfirm = onPositiveClick)
}
