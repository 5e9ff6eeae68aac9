/*
 * Emits a loading placeholder with no count, then the item count, which is computed under a
 * coroutine context that identifies these filters.
 */
package pl.lanrator.domain.filters

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import pl.lanrator.ui.components.filters.CoroutineFilterId

private suspend fun <Query, Items> FlowCollector<FilterCount>.emitCounts(
    filters: Filters<Query, Items>,
    source: MutableStateFlow<Filters.States>,
    states: Filters.States
) {
    emit(FilterCount(null, true))
    // The flag is true when the source is the filters' temporary state flow.
    val id = CoroutineFilterId(filters.id, source == filters.stateTemp)
    val count = withContext(id) { countItems(filters, states) }
    emit(FilterCount(count, false))
}
