/*
 * Maps each ScannerState to one Boolean, true when at least one of eight overlay flags is set, and
 * passes it to the wrapped collector.
 */
package pl.lanrator.ui.screens.scanner

import kotlinx.coroutines.flow.FlowCollector

class AnyOverlayShownCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<ScannerState> {
    override suspend fun emit(value: ScannerState) {
        // A value goes out for every state, repeats included; a state with only helpShown set
        // gives true.
        collector.emit(
            value.screenSaver ||
                value.historyDrawerShown ||
                value.helpShown ||
                value.problemShown ||
                value.manualInputShown ||
                value.productWeightedShown ||
                value.huaweiCameraFix ||
                value.changeToSelfServiceShown,
        )
    }
}
