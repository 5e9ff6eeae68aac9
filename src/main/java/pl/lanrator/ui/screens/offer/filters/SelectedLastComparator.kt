package pl.lanrator.ui.screens.offer.filters

import kotlin.comparisons.compareValues
import pl.lanrator.data.tallerio.Data
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListItem

/**
 * Comparator that puts items marked as not selected last. It's used to sort the brands and manufacturers
 * lists.
 */
internal class SelectedLastComparator : Comparator<FilterSearchableListItem<Data>> {

    override fun compare(o1: FilterSearchableListItem<Data>, o2: FilterSearchableListItem<Data>): Int {
        val value1 = o1.item.selected
        val value2 = o2.item.selected
        // Only an explicit false sorts last; null and true both map to false here and so come
        // first. Example: [false, null, true] sorts to [null, true, false].
        return compareValues(value1 == false, value2 == false)
    }
}
