package pl.lanrator.domain.filters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

// Joins the enabled flags of all filters into one string.
private class EnabledFiltersCombinedFlow(private val flowArray: Array<Flow<Boolean>>): Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Emits nothing until every flag flow has emitted once, then emits again on each change.
        // For example, [true, false] gives "true, false".
        combine(*flowArray) {
            it.joinToString { "$it" }
        }.collect(collector)
    }
}
