/*
 * Builds a fresh list filter behavior for deal status filters on each call, so each caller gets
 * its own instance.
 */
package pl.lanrator.ui.screens.deals.list

import pl.lanrator.data.deals.DealsFiltersStatusFilter
import pl.lanrator.ui.components.filters.modules.list.FilterListBehavior

internal object StatusFilterBehaviorFactory : () -> FilterListBehavior<DealsFiltersStatusFilter> {
    override fun invoke(): FilterListBehavior<DealsFiltersStatusFilter> = FilterListBehavior()
}
