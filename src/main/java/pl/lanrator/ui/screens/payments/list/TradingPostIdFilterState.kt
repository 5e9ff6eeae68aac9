/*
 * Replaces the text-field state's data with the ids from getTradingPostIds, whose callback passes
 * the data and this filter's id to the context's except.
 */
package pl.lanrator.ui.screens.payments.list

import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.components.filters.modules.textField.FilterTextFieldState

private suspend fun PaymentsFilters.TradingPostId.tradingPostIdFilterState(
    states: Filters.States,
    state: FilterTextFieldState<String>
): FilterTextFieldState<String> {
    val data = filters.getTradingPostIds(states) { context, data ->
        context.except(data, id)
    }
    return state.copy(data = data)
}
