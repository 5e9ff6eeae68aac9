/*
 * Supplies a new tree-list filter content instance for category promotion filters each time the
 * object is invoked as a factory function.
 */
package pl.lanrator.ui.screens.promotions.withBonus.list

import pl.lanrator.data.promotions.withBonus.CategoryPromotionFilter
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListContent

internal object CategoryTreeContentFactory : () -> FilterTreeListContent<CategoryPromotionFilter> {
    override fun invoke(): FilterTreeListContent<CategoryPromotionFilter> {
        return FilterTreeListContent()
    }
}
