package pl.lanrator.domain.filters

import kotlinx.coroutines.flow.FlowCollector

// Fallback value emitted when counting attributes fails.
private suspend fun emitMinusOne(collector: FlowCollector<Int>) = collector.emit(-1)
