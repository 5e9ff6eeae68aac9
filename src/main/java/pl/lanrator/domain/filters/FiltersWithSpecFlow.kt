/*
 * Flow that maps each upstream state to its states with specs through a wrapping collector,
 * collecting upstream again on every collect call.
 */
package pl.lanrator.domain.filters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FiltersWithSpecFlow(
    private val upstream: Flow<Filters.States>,
    private val filters: Filters<*, *>
) : Flow<List<StateAndSpec>> {
    override suspend fun collect(collector: FlowCollector<List<StateAndSpec>>) {
        upstream.collect(FiltersWithSpecCollector(collector, filters))
    }
}
