/*
 * Chains onto another comparator and settles its ties by enabled state.
 */
package pl.lanrator.ui.screens.promotions.withBonus.details

import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListItem

internal class EnabledTieBreakComparator<T : Any>(private val previous: Comparator<T>) : Comparator<T> {
    /**
     * Negating isEnabled makes enabled items sort first; the casts run only on a tie, and then
     * need FilterSearchableListItem arguments.
     */
    override fun compare(item1: T, item2: T): Int = previous.compare(item1, item2).takeIf { it != 0 }
        ?: compareValues(!(item1 as FilterSearchableListItem<*>).isEnabled, !(item2 as FilterSearchableListItem<*>).isEnabled)
}
