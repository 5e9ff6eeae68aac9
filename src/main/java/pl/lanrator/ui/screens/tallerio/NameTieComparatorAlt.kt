/*
 * Compares searchable list items with thenBy and, only on a tie, with nameComparator applied to
 * each item's name.
 */
package pl.lanrator.ui.screens.tallerio

import pl.lanrator.data.tallerio.Data
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListItem

internal class NameTieComparatorAlt(
    private val thenBy: Comparator<FilterSearchableListItem<Data>>,
    private val nameComparator: Comparator<Any>,
) : Comparator<FilterSearchableListItem<Data>> {
    override fun compare(
        o1: FilterSearchableListItem<Data>,
        o2: FilterSearchableListItem<Data>,
    ): Int {
        // Two items that tie under thenBy and whose names nameComparator treats as equal return 0,
        // and their relative order is then left to the sort.
        return thenBy.compare(o1, o2).let { if (it == 0) nameComparator.compare(o1.name, o2.name) else it }
    }
}
