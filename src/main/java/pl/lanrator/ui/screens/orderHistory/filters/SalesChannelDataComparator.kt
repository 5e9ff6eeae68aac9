/*
 * Orders filter list items by display name after lowercasePl, ignoring their values. Each argument
 * is cast to FilterListItem and its first component to String, so other types throw
 * ClassCastException.
 */
package pl.lanrator.ui.screens.orderHistory.filters

import pl.lanrator.ui.base.lowercasePl
import pl.lanrator.ui.components.filters.modules.list.FilterListItem

class SalesChannelDataComparator<T> : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?) : Int {
        val (item1) = (o1 as FilterListItem<*>)
        val a = item1 as String
        val name1 = o1.name.lowercasePl()
        val (item2) = (o2 as FilterListItem<*>)
        val b = item2 as String
        val name2 = o2.name.lowercasePl()
        return compareValues(name1, name2)
    }
}
