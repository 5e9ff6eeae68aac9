/*
 * Passes the given states and this filter's id to fc.except and returns that result unchanged.
 */
package pl.lanrator.ui.screens.orderHistory.filters

import pl.lanrator.domain.filters.FiltersCollectContext
import pl.lanrator.domain.filters.StateAndSpec

suspend fun OrderFilters.ShowOnly.showOnlyCanEditExcept(fc: FiltersCollectContext, _data: List<StateAndSpec>): List<StateAndSpec> {
    return fc.except(_data, id)
}
