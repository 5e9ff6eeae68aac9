/*
 * Builds a fresh list filter content for deal status filters whenever invoked, keeping no state
 * between calls.
 */
package pl.lanrator.ui.screens.deals.list

import pl.lanrator.data.deals.DealsFiltersStatusFilter
import pl.lanrator.ui.components.filters.modules.list.FilterListContent

internal object StatusFilterContentFactory : () -> FilterListContent<DealsFiltersStatusFilter> {
    override fun invoke(): FilterListContent<DealsFiltersStatusFilter> = FilterListContent()
}
