/*
 * Presents a ScannerState flow as a Boolean flow: each collect call collects upstream afresh
 * through a ScreenSaverShownCollector.
 */
package pl.lanrator.ui.screens.scanner

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ScreenSaverShownFlow(
    private val upstream: Flow<ScannerState>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ScreenSaverShownCollector(collector))
    }
}
