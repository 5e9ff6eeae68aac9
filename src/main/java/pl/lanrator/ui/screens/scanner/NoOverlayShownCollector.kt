/*
 * Maps each ScannerState to true only when all six checked flags are false, passing it to the
 * wrapped collector.
 */
package pl.lanrator.ui.screens.scanner

import kotlinx.coroutines.flow.FlowCollector

class NoOverlayShownCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<ScannerState> {
    override suspend fun emit(value: ScannerState) {
        // historyDrawerShown and huaweiCameraFix are not checked, so either one set alone still
        // gives true.
        collector.emit(
            !value.problemShown &&
                !value.manualInputShown &&
                !value.helpShown &&
                !value.productWeightedShown &&
                !value.changeToSelfServiceShown &&
                !value.screenSaver,
        )
    }
}
