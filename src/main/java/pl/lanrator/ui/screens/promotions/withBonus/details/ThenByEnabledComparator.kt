/*
 * Orders searchable list items by the wrapped comparator first. Only on a tie does it place
 * enabled items before those whose isEnabled is false, since false sorts before true.
 */
package pl.lanrator.ui.screens.promotions.withBonus.details

import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListItem

class ThenByEnabledComparator<T>(
    private val thenBy: Comparator<FilterSearchableListItem<T>>,
) : Comparator<FilterSearchableListItem<T>> {
    override fun compare(a: FilterSearchableListItem<T>, b: FilterSearchableListItem<T>): Int {
        val result = thenBy.compare(a, b)
        return when (result != 0) {
            true -> result
            else -> compareValues(a.isEnabled == false, b.isEnabled == false)
        }
    }
}
