/*
 * Wraps a primary comparator and breaks its ties by enabled state, placing enabled items before
 * disabled ones.
 */
package pl.lanrator.ui.screens.promotions.withBonus.list

import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListItem

internal class ThenByEnabledComparator<T : FilterSearchableListItem<out Any>>(
    private val primary: Comparator<T>
) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val c = primary.compare(a, b)
        return if (c != 0) {
            c
        } else {
            // Negation puts enabled first because false sorts before true: enabled a against
            // disabled b compares false with true, giving -1.
            compareValues(!a.isEnabled, !b.isEnabled)
        }
    }
}
