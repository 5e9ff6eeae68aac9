/*
 * Orders filter list items by the supplied comparator, and uses the enabled flag only to break its
 * ties.
 */
package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListItem

class EnabledFirstComparator<V, T : FilterSearchableListItem<V>>(private val thenBy: Comparator<T>)
    : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        val by = thenBy.compare(o1, o2)
        return if (by == 0) {
            // Negating the flags puts enabled items (false) before disabled ones (true) when
            // thenBy reports them equal.
            compareValues(!o1.isEnabled, !o2.isEnabled)
        } else {
            by
        }
    }
}
