/*
 * Chains onto another comparator and orders its tied items by name with the supplied string
 * comparator.
 */
package pl.lanrator.ui.screens.promotions.withBonus.details

import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListItem

internal class NameTieBreakComparator<T : Any>(
    private val previous: Comparator<T>,
    private val nameComparator: Comparator<String>,
) : Comparator<T> {
    /**
     * Names are compared only when previous returns 0; the casts then need
     * FilterSearchableListItem arguments.
     */
    override fun compare(item1: T, item2: T): Int = previous.compare(item1, item2).takeIf { it != 0 }
        ?: nameComparator.compare((item1 as FilterSearchableListItem<*>).name, (item2 as FilterSearchableListItem<*>).name)
}
