package pl.lanrator.ui.screens.promotions.components.details.progressBar

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings.PromotionDetailsStatus
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketViewSettings

/**
 * Opens the tooltip of a product used in a different promotion, only when the multiple-fulfilled tooltip is enabled and the promotion is fulfilled
 * or partially fulfilled; any open tooltip is closed first.
 */
internal fun openDifferentPromotionTooltip(
    promotionViewSettings: PromotionPacketViewSettings,
    statusOfPromotion: PromotionDetailsStatus?,
    scope: CoroutineScope,
    showMultipleProgressTooltip: SnapshotStateMap<Int, Boolean>,
    differentPromotionLastCheckboxState: MutableIntState,
) {
    if (promotionViewSettings.tooltipSettings.multipleFullfiledProgressBarEnabled &&
        statusOfPromotion in listOf(PromotionDetailsStatus.FULFILLED, PromotionDetailsStatus.PARTIALLY_FULFILLED)
    ) {
        scope.launch { delayThenShowDifferentPromotionTooltip(showMultipleProgressTooltip, differentPromotionLastCheckboxState) }
    }
}
