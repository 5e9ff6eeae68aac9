/*
 * Compares items by whether their selected flag equals false. Since false sorts before true, items
 * with selected == false sort after all others.
 */
package pl.lanrator.ui.screens.promotions.withBonus.details

import pl.lanrator.data.promotions.withBonus.details.ValueX
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListItem

class UnselectedFirstComparator : Comparator<FilterSearchableListItem<ValueX>> {
    override fun compare(a: FilterSearchableListItem<ValueX>, b: FilterSearchableListItem<ValueX>): Int = compareValues(a.item.selected == false, b.item.selected == false)
}
