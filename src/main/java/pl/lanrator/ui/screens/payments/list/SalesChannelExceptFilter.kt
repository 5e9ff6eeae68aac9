/*
 * Passes the base filter list and this SalesChannel filter's id to the context's except call, and
 * returns that call's result unchanged.
 */
package pl.lanrator.ui.screens.payments.list

import pl.lanrator.domain.filters.FiltersCollectContext
import pl.lanrator.domain.filters.StateAndSpec

internal class SalesChannelExceptFilter(
    private val filter: PaymentsFilters.SalesChannel,
) {
    suspend operator fun invoke(
        context: FiltersCollectContext,
        baseFilters: List<StateAndSpec>,
    ) = context.except(
        list = baseFilters,
        filterId = filter.id,
    )
}
