/*
 * Sorts complaint type items by the order of the ComplaintType entry with the same id, casting
 * each compared element to ComplaintTypeItem.
 */
package pl.lanrator.ui.screens.complaints.newComplaint

import pl.lanrator.data.complaints.ComplaintTypeItem
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepOne.ComplaintType

class ComplaintTypeItemOrderComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val aData = a as ComplaintTypeItem
        val bData = b as ComplaintTypeItem

        // An id with no matching entry gets 100, so it sorts after any entry ordered below 100.
        val valueA = ComplaintType.entries.firstOrNull { it.id == aData.id }?.order ?: 100
        val valueB = ComplaintType.entries.firstOrNull { it.id == bData.id }?.order ?: 100

        return valueA.compareTo(valueB)
    }
}
