/*
 * Wraps another comparator and, only when it reports a tie, moves items whose FilterItem is
 * explicitly unselected after the rest.
 */
package pl.lanrator.ui.screens.coupons

import pl.lanrator.data.coupon.FilterItem
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListItem

class ProducerUnselectedLastComparator(
    private val thenBy: Comparator<FilterSearchableListItem<*>>,
) : Comparator<FilterSearchableListItem<*>> {
    override fun compare(o1: FilterSearchableListItem<*>, o2: FilterSearchableListItem<*>): Int {
        return thenBy.compare(o1, o2).let {
            if (it == 0) {
                // Each side scores 1 when selected is false and 0 when it is true or null, so null
                // vs false gives 0 - 1 = -1 and the first item sorts earlier.
                when ((o1.item as FilterItem).selected) {
                    false -> 1
                    else -> 0
                } - when ((o2.item as FilterItem).selected) {
                    false -> 1
                    else -> 0
                }
            } else {
                it
            }
        }
    }
}
