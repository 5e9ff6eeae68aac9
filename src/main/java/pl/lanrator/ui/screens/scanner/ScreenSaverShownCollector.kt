/*
 * Passes the screenSaver flag of every ScannerState to the wrapped collector, one value per state.
 */
package pl.lanrator.ui.screens.scanner

import kotlinx.coroutines.flow.FlowCollector

class ScreenSaverShownCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<ScannerState> {
    override suspend fun emit(value: ScannerState) {
        collector.emit(value.screenSaver)
    }
}
