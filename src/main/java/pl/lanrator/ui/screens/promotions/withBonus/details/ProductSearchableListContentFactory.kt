/*
 * Singleton no-argument factory that returns FilterSearchableListContent() for ValueX items,
 * evaluated again on every invocation.
 */
package pl.lanrator.ui.screens.promotions.withBonus.details

import pl.lanrator.data.promotions.withBonus.details.ValueX
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListContent

internal object ProductSearchableListContentFactory : () -> FilterSearchableListContent<ValueX> {
    override fun invoke(): FilterSearchableListContent<ValueX> = FilterSearchableListContent()
}
