/*
 * Singleton no-argument factory that calls FilterListContent() for ValueX items and returns the
 * result.
 */
package pl.lanrator.ui.screens.promotions.withBonus.details

import pl.lanrator.data.promotions.withBonus.details.ValueX
import pl.lanrator.ui.components.filters.modules.list.FilterListContent

internal object ProductListContentFactory : () -> FilterListContent<ValueX> {
    override fun invoke(): FilterListContent<ValueX> = FilterListContent()
}
