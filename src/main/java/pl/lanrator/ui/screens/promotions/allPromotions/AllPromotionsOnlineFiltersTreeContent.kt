/*
 * Produces a new FilterTreeListContent over promotion Category items each time it is invoked.
 */
package pl.lanrator.ui.screens.promotions.allPromotions

import pl.lanrator.data.promotions.Category
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListContent

internal class AllPromotionsOnlineFiltersTreeContent : () -> FilterTreeListContent<Category> {

    /**
     * Each call builds its own instance.
     */
    override fun invoke(): FilterTreeListContent<Category> =
        FilterTreeListContent()

}
