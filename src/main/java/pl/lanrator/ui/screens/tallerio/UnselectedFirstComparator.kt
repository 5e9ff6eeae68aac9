/*
 * Ranks searchable list items by whether item.selected is exactly false, so those items sort after
 * items whose selected is true or null.
 */
package pl.lanrator.ui.screens.tallerio

import pl.lanrator.data.tallerio.Data
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListItem

internal class UnselectedFirstComparator : Comparator<FilterSearchableListItem<Data>> {
    override fun compare(
        o1: FilterSearchableListItem<Data>,
        o2: FilterSearchableListItem<Data>,
    ): Int {
        // false ranks below true. With o1 selected true and o2 selected false,
        // compareValues(false, true) gives -1, so o1 comes first.
        return compareValues(o1.item.selected == false, o2.item.selected == false)
    }
}
