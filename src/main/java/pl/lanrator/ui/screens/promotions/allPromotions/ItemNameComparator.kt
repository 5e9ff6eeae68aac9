/*
 * Orders filter list entries by their item values, treating each element as a FilterListItem of
 * String.
 */
package pl.lanrator.ui.screens.promotions.allPromotions

import pl.lanrator.ui.components.filters.modules.list.FilterListItem

class ItemNameComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues((a as FilterListItem<String>).item, (b as FilterListItem<String>).item)
    }
}
