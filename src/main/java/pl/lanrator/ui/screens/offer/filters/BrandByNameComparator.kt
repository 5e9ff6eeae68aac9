/*
 * Orders searchable list items by a supplied comparator and breaks its ties by comparing item
 * names with the given collator, so locale rules decide alphabetical order.
 */
package pl.lanrator.ui.screens.offer.filters

import java.text.Collator
import pl.lanrator.data.tallerio.Data
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListItem

/**
 * Comparator that compares brands by name. It's used to sort the brands list.
 */
internal class BrandByNameComparator(
    private val previous: Comparator<FilterSearchableListItem<Data>>,
    private val collator: Collator
) : Comparator<FilterSearchableListItem<Data>> {

    /**
     * Names are compared only when previous returns 0, so previous decides every pair it can tell
     * apart.
     */
    override fun compare(o1: FilterSearchableListItem<Data>, o2: FilterSearchableListItem<Data>): Int {
        val result = previous.compare(o1, o2)
        return if (result == 0) {
            collator.compare(o1.name, o2.name)
        } else {
            result
        }
    }
}
