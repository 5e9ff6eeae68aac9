/*
 * Only while the summary step is active, rebuilds the step-three sections and then calls onBack if
 * no complaint positions remain, leaving the summary step.
 */
package pl.lanrator.ui.screens.complaints.newComplaint

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal suspend fun summaryStepEffect(
    viewModel: NewComplaintViewModel,
    onBack: () -> Unit,
    activeStep: MutableState<NewComplaintStep>,
    state: State<NewComplaintsState>,
) {
    if (activeStep.value == NewComplaintStep.SUMMARY) {
        viewModel.prepareStep3Sections()
        if (state.value.newComplaintPositions.isEmpty()) onBack()
    }
}
