package pl.lanrator.ui.screens.offer

import kotlinx.coroutines.flow.FlowCollector

// Passes on only the false values.
class FilterNotTrueCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    /**
     * True values are dropped; each false is forwarded unchanged.
     */
    override suspend fun emit(value: Boolean) {
        if (!value) collector.emit(value)
    }
}
