/*
 * Supplies a new searchable-list filter content instance typed to Brands on each invocation,
 * usable wherever a no-argument factory is expected.
 */
package pl.lanrator.ui.screens.promotions.withBonus.list

import pl.lanrator.data.promotions.withBonus.Brands
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListContent

internal object BrandsContentFactory : () -> FilterSearchableListContent<Brands> {
    override fun invoke(): FilterSearchableListContent<Brands> {
        return FilterSearchableListContent()
    }
}
