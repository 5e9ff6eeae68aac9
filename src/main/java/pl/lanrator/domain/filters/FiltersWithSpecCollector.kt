package pl.lanrator.domain.filters

import kotlinx.coroutines.flow.FlowCollector

/** Emits each received state downstream as its states with specs. */
class FiltersWithSpecCollector(
    private val collector: FlowCollector<List<StateAndSpec>>,
    private val filters: Filters<*, *>
) : FlowCollector<Filters.States> {
    /**
     * Each upstream States value yields exactly one emitted list, mapped through filters.withSpec.
     */
    override suspend fun emit(value: Filters.States) {
        val mapped = filters.withSpec(value)
        collector.emit(mapped)
    }
}
