/*
 * Orders filter list entries by their display names, lowercased with lowercasePl, passing them to
 * the given comparator. Because that comparator is typed Comparator<in String>, a comparator over
 * a supertype of String also fits.
 */
package pl.lanrator.ui.screens.promotions.allPromotions

import pl.lanrator.ui.base.lowercasePl
import pl.lanrator.ui.components.filters.modules.list.FilterListItem

class LowercaseNameComparator<T>(private val comparator: Comparator<in String>) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return comparator.compare(
            (a as FilterListItem<*>).name.lowercasePl(),
            (b as FilterListItem<*>).name.lowercasePl()
        )
    }
}
