/*
 * Orders searchable list items by the wrapped comparator and breaks its ties by comparing item
 * names with the given string comparator, as the brand list does with polishCollator.
 */
package pl.lanrator.ui.screens.promotions.withBonus.details

import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListItem

class ThenByNameComparator<T>(
    private val thenBy: Comparator<FilterSearchableListItem<T>>,
    private val comparator: Comparator<in String>,
) : Comparator<FilterSearchableListItem<T>> {
    override fun compare(a: FilterSearchableListItem<T>, b: FilterSearchableListItem<T>): Int {
        val result = thenBy.compare(a, b)
        return when (result != 0) {
            true -> result
            else -> comparator.compare(a.name, b.name)
        }
    }
}
