/*
 * Compares searchable list items with thenBy. Only when thenBy returns 0 does enabled state
 * decide, and then enabled items sort before disabled ones.
 */
package pl.lanrator.ui.screens.tallerio

import pl.lanrator.data.tallerio.Data
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListItem

internal class EnabledFirstComparatorAlt(
    private val thenBy: Comparator<FilterSearchableListItem<Data>>,
) : Comparator<FilterSearchableListItem<Data>> {
    override fun compare(
        o1: FilterSearchableListItem<Data>,
        o2: FilterSearchableListItem<Data>,
    ): Int {
        // An enabled item's negated flag is false, and false sorts before true. So o1 disabled and
        // o2 enabled under a tie gives compareValues(true, false) = 1, putting o2 first.
        return thenBy.compare(o1, o2).let { if (it == 0) compareValues(!o1.isEnabled, !o2.isEnabled) else it }
    }
}
