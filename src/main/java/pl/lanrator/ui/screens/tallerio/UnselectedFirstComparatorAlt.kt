/*
 * Places items whose item.selected is true or null ahead of those whose item.selected is exactly
 * false, with no other ordering applied.
 */
package pl.lanrator.ui.screens.tallerio

import pl.lanrator.data.tallerio.Data
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListItem

internal class UnselectedFirstComparatorAlt : Comparator<FilterSearchableListItem<Data>> {
    override fun compare(
        o1: FilterSearchableListItem<Data>,
        o2: FilterSearchableListItem<Data>,
    ): Int {
        // A null selected is not equal to false, so it sorts like true. For o1 null and o2 false,
        // compareValues(false, true) gives -1.
        return compareValues(o1.item.selected == false, o2.item.selected == false)
    }
}
