package pl.lanrator.ui.screens.coupons

import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListItem

/**
 * Enabled items sort before disabled ones, since false compares below true.
 */
class BrandEnabledFirstComparator : Comparator<FilterSearchableListItem<*>> {
    override fun compare(o1: FilterSearchableListItem<*>, o2: FilterSearchableListItem<*>): Int {
        val t1 = !o1.isEnabled
        val t2 = !o2.isEnabled
        return t1.compareTo(t2)
    }
}
