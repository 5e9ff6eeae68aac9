/*
 * Hands the status list and this filter's id to the context's except and returns that result as
 * is.
 */
package pl.lanrator.ui.screens.payments.list

import pl.lanrator.domain.filters.FiltersCollectContext
import pl.lanrator.domain.filters.StateAndSpec

private suspend fun PaymentsFilters.Status.statusDataExcept(
    context: FiltersCollectContext,
    data: List<StateAndSpec>
): List<StateAndSpec> {
    return context.except(data, id)
}
