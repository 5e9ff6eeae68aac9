/*
 * Base comparator that places FilterSearchableListItem entries wrapping an unselected Value before
 * the rest.
 */
package pl.lanrator.ui.screens.promotions.allPromotions

import pl.lanrator.data.promotions.Value
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListItem
import kotlin.comparisons.compareValues

class UnselectedFirstComparator<T> : Comparator<T> {
    /**
     * Comparing selected != false counts null as selected, so only an explicit false sorts first,
     * since false < true.
     */
    override fun compare(o1: T, o2: T) = compareValues(
        (o1 as FilterSearchableListItem<*>).item.let { it as Value }.selected != false,
        (o2 as FilterSearchableListItem<*>).item.let { it as Value }.selected != false
    )
}
