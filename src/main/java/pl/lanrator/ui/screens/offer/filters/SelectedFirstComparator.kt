/*
 * Orders searchable list items so that those whose selected flag is exactly false come after the
 * rest.
 */
package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.data.tallerio.Data
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListItem

class SelectedFirstComparator : Comparator<FilterSearchableListItem<Data>> {

    /**
     * A null selected flag compares as not false, so such items sort together with the selected
     * ones.
     */
    override fun compare(o1: FilterSearchableListItem<Data>,
                         o2: FilterSearchableListItem<Data>): Int =

        compareValues(o1.item.selected == false, o2.item.selected == false)
}
