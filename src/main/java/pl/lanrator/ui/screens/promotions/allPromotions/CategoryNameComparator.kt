/*
 * Orders categories by name in ascending natural order.
 */
package pl.lanrator.ui.screens.promotions.allPromotions

import pl.lanrator.data.promotions.Category

class CategoryNameComparator<T> : Comparator<Category> {
    /**
     * Uses compareValues on the names, so equal names compare as 0.
     */
    override fun compare(a: Category, b: Category) = compareValues(a.name, b.name)
}
