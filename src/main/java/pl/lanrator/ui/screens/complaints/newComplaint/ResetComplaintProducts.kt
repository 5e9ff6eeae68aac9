/*
 * Reloads products for the chosen complaint type and clears the document number unless the screen
 * was given one.
 */
package pl.lanrator.ui.screens.complaints.newComplaint

suspend fun NewComplaintScreen.resetComplaintProducts(
    viewModel: NewComplaintViewModel
) {
    viewModel.setProductsPerComplaintType()
    if (documentId.isNullOrEmpty()) {
        viewModel.clearNumberDocument()
    }
}
