/*
 * Rechecks existing-complaint products and refreshes the old selected document on each call.
 */
package pl.lanrator.ui.screens.complaints.newComplaint

import androidx.compose.runtime.State

fun refreshComplaintData(viewModel: NewComplaintViewModel, state: State<NewComplaintsState>) {
    viewModel.checkProductsInExistingComplaints()
    viewModel.refreshOldSelectedDocument()
    // A null type is not surplus here, so products refresh too.
    if (state.value.selectedComplaintType?.isSurplus() != true) {
        viewModel.refreshProductsAndLastSelectedDocument()
    }
}
