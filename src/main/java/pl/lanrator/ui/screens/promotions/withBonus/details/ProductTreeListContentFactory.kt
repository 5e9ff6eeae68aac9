/*
 * Singleton no-argument factory that returns FilterTreeListContent() for CategoryFilter tree
 * items, evaluated again on every invocation.
 */
package pl.lanrator.ui.screens.promotions.withBonus.details

import pl.lanrator.data.promotions.withBonus.details.CategoryFilter
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListContent

internal object ProductTreeListContentFactory : () -> FilterTreeListContent<CategoryFilter> {
    override fun invoke(): FilterTreeListContent<CategoryFilter> = FilterTreeListContent()
}
