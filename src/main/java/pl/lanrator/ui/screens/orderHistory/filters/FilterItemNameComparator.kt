/*
 * Orders filter list items by name, comparing the lowercasePl form of each item's name with
 * compareValues.
 */
package pl.lanrator.ui.screens.orderHistory.filters

import pl.lanrator.ui.base.lowercasePl
import pl.lanrator.ui.components.filters.modules.list.FilterListItem

class FilterItemNameComparator<T>: Comparator<FilterListItem<T>> {

    override fun compare(a: FilterListItem<T>, b: FilterListItem<T>): Int = compareValues(
        a.name.lowercasePl(),
        b.name.lowercasePl(),
    )
}
