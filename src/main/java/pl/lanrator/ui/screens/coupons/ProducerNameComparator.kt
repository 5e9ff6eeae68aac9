/*
 * Chains a name comparison behind another comparator, so thenBy sets the main order and the names
 * decide only ties.
 */
package pl.lanrator.ui.screens.coupons

import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListItem

class ProducerNameComparator(
    private val thenBy: Comparator<FilterSearchableListItem<*>>,
    private val comparator: Comparator<in String>,
) : Comparator<FilterSearchableListItem<*>> {
    override fun compare(o1: FilterSearchableListItem<*>, o2: FilterSearchableListItem<*>): Int {
        return thenBy.compare(o1, o2).let {
            if (it == 0) {
                // This uses the injected string comparator, not natural String order.
                comparator.compare(o1.name, o2.name)
            } else {
                it
            }
        }
    }
}
