/*
 * Snapshot of the complaint box screen; the defaults give an empty list and zero count before
 * loading.
 */
package pl.lanrator.ui.screens.complaints.box

import pl.lanrator.data.complaints.ComplaintBox

data class ComplaintBoxState(
    val complaintBoxList: List<ComplaintBox> = emptyList(),
    val complaintsInProgressCount: Int = 0,
)
