/*
 * Orders category filters by categoryId alone, using compareValues, so a null id sorts before any
 * other.
 */
package pl.lanrator.ui.screens.deals.list

import pl.lanrator.data.deals.DealsFiltersCategoryFilter

internal class CategoryIdComparator : Comparator<DealsFiltersCategoryFilter>{
    override fun compare(a: DealsFiltersCategoryFilter, b: DealsFiltersCategoryFilter): Int {
        return compareValues(a.categoryId, b.categoryId)
    }
}
