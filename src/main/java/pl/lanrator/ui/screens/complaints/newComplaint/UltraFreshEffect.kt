/*
 * Suspending entry point that delegates straight to viewModel.calculateUltraFreshValue().
 */
package pl.lanrator.ui.screens.complaints.newComplaint

internal suspend fun ultraFreshEffect(viewModel: NewComplaintViewModel) {
    viewModel.calculateUltraFreshValue()
}
