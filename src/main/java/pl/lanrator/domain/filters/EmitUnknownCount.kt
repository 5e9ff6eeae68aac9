package pl.lanrator.domain.filters

import kotlinx.coroutines.flow.FlowCollector

// Fallback value emitted when counting items fails.
private suspend fun emitUnknownCount(collector: FlowCollector<FilterCount>) =
    collector.emit(FilterCount(-1, false))
