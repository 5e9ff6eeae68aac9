/*
 * Emits a single true value into the given flow collector.
 */
package pl.lanrator.domain.filters

import kotlinx.coroutines.flow.FlowCollector

private suspend fun emitTrue(collector: FlowCollector<Boolean>) = collector.emit(true)
