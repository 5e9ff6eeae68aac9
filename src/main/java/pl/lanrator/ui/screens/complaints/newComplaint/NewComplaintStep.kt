/*
 * Defines the three ordered steps of the new-complaint flow. Each step pairs a display number with
 * string resource ids for its title and for the text under the header.
 */
package pl.lanrator.ui.screens.complaints.newComplaint

import pl.lanrator.R

enum class NewComplaintStep(val number: Int, val stepName: Int, val stepDescription: Int) {

    COMPLAINT_TYPE(
        number = 1,
        stepName = R.string.complaint_report_step_complaint_type,
        stepDescription = R.string.complaint_report_step_1_info_under_header
    ),
    PRODUCT_CHOICE(
        number = 2,
        stepName = R.string.complaint_report_step_product_choice,
        stepDescription = R.string.complaint_report_step_2_info_under_header
    ),
    SUMMARY(
        number = 3,
        stepName = R.string.complaint_report_step_summary,
        stepDescription = R.string.complaint_report_step_2_info_under_header
    );

    companion object {
        /**
         * Returns the steps in declaration order, so numbers 1, 2 and 3 sit at list indices 0, 1
         * and 2. Reordering the constants changes that mapping.
         */
        val newComplaintStep: List<NewComplaintStep> get() = entries
    }
}
