/*
 * Compares elements as ComplaintTypeItem by the order of the ComplaintType entry sharing their id.
 */
package pl.lanrator.ui.screens.complaints.newComplaint

import pl.lanrator.data.complaints.ComplaintTypeItem
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepOne.ComplaintType

class ComplaintTypeOrderComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val aData = a as ComplaintTypeItem
        val bData = b as ComplaintTypeItem

        // Unmatched ids fall back to 100, e.g. orders 3 and unmatched compare as 3 vs 100.
        val valueA = ComplaintType.entries.firstOrNull { it.id == aData.id }?.order ?: 100
        val valueB = ComplaintType.entries.firstOrNull { it.id == bData.id }?.order ?: 100

        return valueA.compareTo(valueB)
    }
}
