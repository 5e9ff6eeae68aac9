/*
 * Sorts producer items so those whose selected flag is exactly false come after the rest; true or
 * null flags rank first.
 */
package pl.lanrator.ui.screens.promotions.withBonus.list

import pl.lanrator.data.promotions.withBonus.Producers
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListItem

internal class UnselectedLastComparator : Comparator<FilterSearchableListItem<Producers>> {
    /**
     * For a selected a and unselected b it compares false with true and returns -1, keeping a
     * ahead.
     */
    override fun compare(a: FilterSearchableListItem<Producers>, b: FilterSearchableListItem<Producers>): Int {
        // items explicitly not selected go last, all others first
        return compareValues(a.item.selected == false, b.item.selected == false)
    }
}
