/*
 * Comparator decorator that defers to previous and, only on ties, orders FilterSearchableListItem
 * entries by name with the supplied string comparator.
 */
package pl.lanrator.ui.screens.promotions.allPromotions

import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListItem

class NameComparator<T>(val previous: Comparator<T>, val comparator: Comparator<String>) :
    Comparator<T> {
    /**
     * Wrapping decorators builds a multi-key sort where the innermost key wins, e.g.
     * NameComparator(EnabledFirstComparator(UnselectedFirstComparator())) sorts unselected, then
     * enabled, then by name.
     */
    override fun compare(o1: T, o2: T): Int =
        previous.compare(o1, o2).takeIf { it != 0 }
            ?: comparator.compare(
                (o1 as FilterSearchableListItem<*>).name,
                (o2 as FilterSearchableListItem<*>).name
            )
}
