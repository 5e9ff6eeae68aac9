/*
 * Supplies a new, empty tree-list content for category filters each time it is invoked, keeping no
 * state.
 */
package pl.lanrator.ui.screens.deals.list

import pl.lanrator.data.deals.DealsFiltersCategoryFilter
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListContent

internal object CategoryFilterContentFactory : () -> FilterTreeListContent<DealsFiltersCategoryFilter> {
    override fun invoke(): FilterTreeListContent<DealsFiltersCategoryFilter> = FilterTreeListContent()
}
