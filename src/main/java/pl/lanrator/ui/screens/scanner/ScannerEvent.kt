/*
 * Sealed hierarchy of scanner screen events: several variants carry a creation timestamp, one
 * wraps an already added weighted product and one wraps an Android lifecycle event.
 */
package pl.lanrator.ui.screens.scanner

import androidx.lifecycle.Lifecycle
import pl.lanrator.ui.base.nowUtcEpoch
import pl.lanrator.ui.screens.scanner.models.ScannedWeightedProduct

sealed class ScannerEvent {
    /**
     * Because ts is part of data class equality, two instances are equal only when their
     * timestamps match.
     */
    data class ShowProductNotFound(val ts: Long = nowUtcEpoch()) : ScannerEvent()
    data class WeightedProductAlreadyAddedEvent(val item: ScannedWeightedProduct) :
        ScannerEvent()

    data class RequestHistoryDrawer(val ts: Long = nowUtcEpoch()) : ScannerEvent()
    data class LifecycleEvent(val event: Lifecycle.Event, val ts: Long = nowUtcEpoch()) :
        ScannerEvent()

    sealed class ChangeToSelfServiceEvent() : ScannerEvent()
    object NavigateToSync : ScannerEvent()
}
