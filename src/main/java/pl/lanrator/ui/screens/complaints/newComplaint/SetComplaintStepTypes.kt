/*
 * Chooses the complaint types the view model offers for the active step, using fresh types for
 * product choice when the selected type is fresh products.
 */
package pl.lanrator.ui.screens.complaints.newComplaint

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepOne.ComplaintType

fun setComplaintStepTypes(
    viewModel: NewComplaintViewModel,
    activeStep: MutableState<NewComplaintStep>,
    state: State<NewComplaintsState>
) {
    if (activeStep.value == NewComplaintStep.PRODUCT_CHOICE &&
        state.value.selectedComplaintType?.complaintType == ComplaintType.FRESH_PRODUCTS
    ) {
        viewModel.setComplaintsTypesForFreshInStep2()
        return
    }
    // Reached for product choice only with a non-fresh or null type; steps other than these two
    // change nothing.
    if (activeStep.value == NewComplaintStep.PRODUCT_CHOICE) {
        viewModel.setComplaintsNormalTypesInStep2()
    } else if (activeStep.value == NewComplaintStep.COMPLAINT_TYPE) {
        viewModel.setComplaintsTypesForStep1()
    }
}
