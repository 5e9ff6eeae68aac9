/*
 * Produces a new FilterSearchableListContent over promotion Value items each time it is invoked.
 */
package pl.lanrator.ui.screens.promotions.allPromotions

import pl.lanrator.data.promotions.Value
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListContent

internal class AllPromotionsOnlineFiltersSearchableContent : () -> FilterSearchableListContent<Value> {

    /**
     * Constructs a separate instance per call, so screens never share content.
     */
    override fun invoke(): FilterSearchableListContent<Value> =
        FilterSearchableListContent()

}
