/*
 * Suspending entry point that delegates straight to viewModel.refreshReason().
 */
package pl.lanrator.ui.screens.complaints.newComplaint

internal suspend fun refreshReasonEffect(viewModel: NewComplaintViewModel) {
    viewModel.refreshReason()
}
