/*
 * Comparator decorator that keeps the order of previous and, only on its ties, puts enabled
 * FilterSearchableListItem entries before disabled ones.
 */
package pl.lanrator.ui.screens.promotions.allPromotions

import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListItem
import kotlin.comparisons.compareValues

class EnabledFirstComparator<T>(val previous: Comparator<T>) : Comparator<T> {
    /**
     * Negating isEnabled maps enabled to false, which sorts before true; every T must be a
     * FilterSearchableListItem once a tie reaches the cast.
     */
    override fun compare(o1: T, o2: T): Int =
        previous.compare(o1, o2).takeIf { it != 0 }
            ?: compareValues(
                !(o1 as FilterSearchableListItem<*>).isEnabled,
                !(o2 as FilterSearchableListItem<*>).isEnabled
            )
}
