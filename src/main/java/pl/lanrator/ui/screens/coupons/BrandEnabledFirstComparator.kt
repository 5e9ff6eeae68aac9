/*
 * Sorts searchable filter items so that enabled entries come before disabled ones.
 */
package pl.lanrator.ui.screens.coupons

import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListItem

class BrandEnabledFirstComparator : Comparator<FilterSearchableListItem<*>> {
    override fun compare(o1: FilterSearchableListItem<*>, o2: FilterSearchableListItem<*>): Int {
        // Negating the flags makes enabled false, and false sorts before true.
        return (!o1.isEnabled).compareTo(!o2.isEnabled)
    }
}
