/*
 * Delegates refreshing documents and the last selected product to the view model.
 */
package pl.lanrator.ui.screens.complaints.newComplaint

internal suspend fun refreshComplaintData(
    viewModel: NewComplaintViewModel
) {
    viewModel.refreshDocumentsAndLastSelectedProduct()
}
