package pl.lanrator.ui.screens.complaints.newComplaint

import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintsState.VisibleDialog.DELETE_PRODUCT
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintPositions

suspend fun NewComplaintViewModel.deleteProductBlock(
    product: NewComplaintPositions?,
    confirm: Boolean
) {
    // A null product keeps the previously stored one, so the confirming call can pass null.
    product?.let { product -> update { withProductToDelete(product) } }

    // If the user has not confirmed the delete yet, show the confirmation dialog.
    if (!confirm) {
        update { withDeleteProductDialog() }
        return
    }

    // Otherwise delete the product from complaint.
    val productToDelete = state.value.productToDelete

    // With no stored product the positions stay unchanged, but the dialog and stored product are
    // still cleared.
    update { withoutPositions(productToDelete) }
    // Step 3 sections are rebuilt from the reduced positions before the emptiness check.
    prepareStep3Sections()

    // If no products are currently selected, clear the whole complaint.
    if (state.value.newComplaintPositions.isEmpty()) {
        // Removing the last position resets the whole form.
        clearWholeForm()
    }
}


private fun NewComplaintsState.withoutPositions(
    productToDelete: NewComplaintPositions?
): NewComplaintsState = this.copy(
    newComplaintPositions = productToDelete?.let {
        this.newComplaintPositions.minus(it)
    } ?: newComplaintPositions,
    visibleDialog = null,
    productToDelete = null
)


private fun NewComplaintsState.withProductToDelete(
    productToDelete: NewComplaintPositions?
): NewComplaintsState = copy(
    productToDelete = productToDelete
)


private fun NewComplaintsState.withDeleteProductDialog(): NewComplaintsState = copy(
    visibleDialog = DELETE_PRODUCT
)
