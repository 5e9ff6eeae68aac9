/*
 * Orders category promotion filters by their category name, using the natural ordering of that
 * name through compareValues.
 */
package pl.lanrator.ui.screens.promotions.withBonus.list

import pl.lanrator.data.promotions.withBonus.CategoryPromotionFilter

internal class CategoryNameComparator : Comparator<CategoryPromotionFilter> {
    override fun compare(a: CategoryPromotionFilter, b: CategoryPromotionFilter): Int {
        return compareValues(a.categoryName, b.categoryName)
    }
}
