/*
 * When a reason is selected, resets the form fields and deletes all photos; otherwise does
 * nothing.
 */
package pl.lanrator.ui.screens.complaints.newComplaint

import androidx.compose.runtime.State

fun refreshFormOnReason(viewModel: NewComplaintViewModel, state: State<NewComplaintsState>) {
    if (state.value.reasonSelected != null) {
        viewModel.refreshFormFields()
        viewModel.deleteAllPhotos()
    }
}
