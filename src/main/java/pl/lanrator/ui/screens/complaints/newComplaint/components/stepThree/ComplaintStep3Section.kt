/*
 * Holds one complaint type together with the step-two positions listed under it; both fields are
 * read-only references.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.stepThree

import pl.lanrator.data.complaints.ComplaintTypeDetails
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintPositions

data class ComplaintStep3Section(
    val type: ComplaintTypeDetails,
    val items: List<NewComplaintPositions>
)
