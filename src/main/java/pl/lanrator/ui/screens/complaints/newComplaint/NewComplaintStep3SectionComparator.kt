/*
 * Orders step-three sections by the ordinal of their type, so they follow that enum's declaration
 * order.
 */
package pl.lanrator.ui.screens.complaints.newComplaint

import pl.lanrator.ui.screens.complaints.newComplaint.components.stepThree.ComplaintStep3Section

private class NewComplaintStep3SectionComparator<T> : Comparator<ComplaintStep3Section> {
    override fun compare(a: ComplaintStep3Section, b: ComplaintStep3Section): Int = compareValues(a.type.ordinal, b.type.ordinal)
}
