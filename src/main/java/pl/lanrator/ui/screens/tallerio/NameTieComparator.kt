/*
 * Orders searchable list items by the wrapped comparator, falling back to nameComparator on the
 * items' names only when it returns 0.
 */
package pl.lanrator.ui.screens.tallerio

import pl.lanrator.data.tallerio.Data
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListItem

internal class NameTieComparator(
    private val thenBy: Comparator<FilterSearchableListItem<Data>>,
    private val nameComparator: Comparator<Any>,
) : Comparator<FilterSearchableListItem<Data>> {
    override fun compare(
        o1: FilterSearchableListItem<Data>,
        o2: FilterSearchableListItem<Data>,
    ): Int {
        // Only name reaches nameComparator, so items equal under thenBy with equal names still
        // compare as 0 and keep their input order in a stable sort.
        return thenBy.compare(o1, o2).let { if (it == 0) nameComparator.compare(o1.name, o2.name) else it }
    }
}
