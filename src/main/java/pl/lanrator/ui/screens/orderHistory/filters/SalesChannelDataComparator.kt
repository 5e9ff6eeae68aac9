package pl.lanrator.ui.screens.orderHistory.filters

import pl.lanrator.ui.base.lowercasePl
import pl.lanrator.ui.components.filters.modules.list.FilterListItem

/**
 * Orders filter items by their display name lowercased with Polish rules. Both arguments must be
 * FilterListItem with a String item, or the casts throw.
 */
class SalesChannelDataComparator<T> : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?) : Int {
        val (it1) = (o1 as FilterListItem<*>)
        val a = it1 as String
        val it2 = o1.name.lowercasePl()
        val (it3) = (o2 as FilterListItem<*>)
        val b = it3 as String
        val it4 = o2.name.lowercasePl()
        return compareValues(it2, it4)
    }
}
