package pl.lanrator.ui.screens.offer.filters

import kotlin.comparisons.compareValues
import pl.lanrator.data.tallerio.Data
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListItem

/**
 * Comparator that puts disabled items last. It's used to sort the brands and manufacturers lists to
 * make disabled items go last.
 */
internal class EnabledFirstComparator(
    private val previous: Comparator<FilterSearchableListItem<Data>>
) : Comparator<FilterSearchableListItem<Data>> {

    override fun compare(o1: FilterSearchableListItem<Data>, o2: FilterSearchableListItem<Data>): Int {
        val result = previous.compare(o1, o2)
        return if (result == 0) {
            // Reached only when the previous comparator ties. Then enabled items come before
            // disabled ones, because a false key orders before a true key.
            compareValues(o1.isEnabled.not(), o2.isEnabled.not())
        } else {
            result
        }
    }
}
