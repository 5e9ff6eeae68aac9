/*
 * Supplies a fresh searchable-list filter behavior typed to Brands each time the object is invoked
 * as a no-argument function.
 */
package pl.lanrator.ui.screens.promotions.withBonus.list

import pl.lanrator.data.promotions.withBonus.Brands
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListBehavior

internal object BrandsBehaviorFactory : () -> FilterSearchableListBehavior<Brands> {
    override fun invoke(): FilterSearchableListBehavior<Brands> {
        return FilterSearchableListBehavior()
    }
}
