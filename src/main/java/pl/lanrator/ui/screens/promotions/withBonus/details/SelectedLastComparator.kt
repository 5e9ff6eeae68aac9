/*
 * Orders filter items so that ones explicitly marked not selected come last.
 */
package pl.lanrator.ui.screens.promotions.withBonus.details

import pl.lanrator.data.promotions.withBonus.details.ValueX
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListItem

internal class SelectedLastComparator<T : Any> : Comparator<T> {
    /**
     * selected == false is true only for false, not for null, and true sorts after false.
     */
    override fun compare(item1: T, item2: T): Int = compareValues(
        (item1 as FilterSearchableListItem<ValueX>).item.selected == false,
        (item2 as FilterSearchableListItem<ValueX>).item.selected == false,
    )
}
