/*
 * Removes the source filter from the state-and-spec list by passing the source filter's id to the
 * collect context's except.
 */
package pl.lanrator.ui.screens.orderHistory.filters

import pl.lanrator.domain.filters.FiltersCollectContext
import pl.lanrator.domain.filters.StateAndSpec

internal class SourceExceptFilter(
    private val source: OrderFilters.Source,
) : suspend (FiltersCollectContext, List<StateAndSpec>) -> List<StateAndSpec> {

    override suspend fun invoke(context: FiltersCollectContext, specs: List<StateAndSpec>): List<StateAndSpec> {
        return context.except(specs, source.id)
    }

}
