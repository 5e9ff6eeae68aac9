/*
 * Emits the sum of every filter spec's enabled flow, recomputed whenever any of them emits once
 * each has produced a value.
 */
package pl.lanrator.domain.filters

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

class FiltersSpecialFlatMapLatest : suspend FlowCollector<Long>.(List<FilterSpec>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Long>, filters: List<FilterSpec>) {
        collector.emitAll(
            combine(*filters.map { it.method.enabled }.toTypedArray()) { complexity ->
                complexity.sum()
            }
        )
    }
}
