/*
 * Produces a new FilterSearchableListBehavior over promotion Value items each time it is invoked.
 */
package pl.lanrator.ui.screens.promotions.allPromotions

import pl.lanrator.data.promotions.Value
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListBehavior

internal class AllPromotionsOnlineFiltersSearchableBehavior : () -> FilterSearchableListBehavior<Value> {

    /**
     * Constructs a separate instance per call, so searches never share behavior.
     */
    override fun invoke(): FilterSearchableListBehavior<Value> =
        FilterSearchableListBehavior()

}
