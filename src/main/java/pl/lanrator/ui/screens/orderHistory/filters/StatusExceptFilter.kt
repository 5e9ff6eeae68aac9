/*
 * Removes the status filter from the state-and-spec list by passing the status filter's id to the
 * collect context's except.
 */
package pl.lanrator.ui.screens.orderHistory.filters

import pl.lanrator.domain.filters.FiltersCollectContext
import pl.lanrator.domain.filters.StateAndSpec

internal class StatusExceptFilter(
    private val status: OrderFilters.Status,
) : suspend (FiltersCollectContext, List<StateAndSpec>) -> List<StateAndSpec> {

    override suspend fun invoke(context: FiltersCollectContext, specs: List<StateAndSpec>): List<StateAndSpec> {
        return context.except(specs, status.id)
    }

}
