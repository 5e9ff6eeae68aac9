/*
 * Produces a new FilterListBehavior over promotion Value items on each invocation, for use as a
 * factory.
 */
package pl.lanrator.ui.screens.promotions.allPromotions

import pl.lanrator.data.promotions.Value
import pl.lanrator.ui.components.filters.modules.list.FilterListBehavior

internal class AllPromotionsOnlineFiltersListBehavior : () -> FilterListBehavior<Value> {

    /**
     * Each call constructs a separate instance, and none is reused.
     */
    override fun invoke(): FilterListBehavior<Value> =
        FilterListBehavior()

}
