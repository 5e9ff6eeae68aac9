/*
 * Passes the screen's document and type ids to the view model unchanged, nulls included, so its
 * state follows the arguments this screen was built with.
 */
package pl.lanrator.ui.screens.complaints.newComplaint

suspend fun NewComplaintScreen.updateFromDifferentScreen(viewModel: NewComplaintViewModel) {
    viewModel.updateStateFromDifferentScreen(
        documentId = documentId,
        selectedTypeId = selectedTypeId,
        selectedTypeFreshId = selectedTypeFreshId
    )
}
