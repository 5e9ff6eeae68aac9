/*
 * Draws one numbered checkbox in a promotion progress bar and opens a tooltip when it is tapped.
 * The class is itself a composable function of a Modifier: invoke pads the modifier, adds a
 * ripple-free click handler and passes the number and sizes to
 * PromotionDetailsProgressCheckboxWithNumber. A tap goes through onTooltipClick, which picks the
 * different-promotion path or the multiple-tooltip path from isUsedInDifferentPromotion.
 */
package pl.lanrator.ui.screens.promotions.components.details.progressBar

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketViewSettings

/**
 * The tooltip map and both checkbox int states are shared with the caller and reach the click path
 * as the same instances.
 */
internal class PromotionDetailsProgressBarItemContent(
    private val progressBarPadding: Float,
    private val isUsedInDifferentPromotion: Boolean,
    private val promotionViewSettings: PromotionPacketViewSettings,
    private val statusOfPromotion: PromotionDetailsSettings.PromotionDetailsStatus?,
    private val scope: CoroutineScope,
    private val intervals: Int,
    private val maxIntervals: Int,
    private val headerVersion: Boolean,
    private val differentPromotionAmountOffset: Int,
    private val progressBarHeight: Dp,
    private val progressBarIconSizeWithNumber: Dp,
    private val showMultipleProgressTooltip: SnapshotStateMap<Int, Boolean>,
    private val differentPromotionLastCheckboxState: MutableIntState,
    private val actualLastCheckboxState: MutableIntState,
) : @Composable (Modifier) -> Unit {
    @Composable
    override fun invoke(receiver: Modifier) {
        // The top padding is a quarter of progressBarPadding, read as dp, so 16f gives 4.dp.
        val paddedModifier = receiver
            .padding(top = (progressBarPadding / 4).dp)
        // The click lambda is rebuilt only when one of these four keys changes, so other
        // recompositions reuse the same instance.
        val onClick = remember(isUsedInDifferentPromotion, promotionViewSettings, statusOfPromotion, scope) {
            {
                onTooltipClick(
                    isUsedInDifferentPromotion = isUsedInDifferentPromotion,
                    promotionViewSettings = promotionViewSettings,
                    statusOfPromotion = statusOfPromotion,
                    scope = scope,
                    showMultipleProgressTooltip = showMultipleProgressTooltip,
                    differentPromotionLastCheckboxState = differentPromotionLastCheckboxState,
                    actualLastCheckboxState = actualLastCheckboxState,
                )
            }
        }
        val modifier = paddedModifier.clickableNoRipple(onClick = onClick)

        PromotionDetailsProgressCheckboxWithNumber(
            modifier = modifier,
            compact = (intervals - maxIntervals + 1) >= 100 || headerVersion,
            number = intervals - maxIntervals + 1 - differentPromotionAmountOffset,
            size = progressBarHeight,
            innerSize = progressBarIconSizeWithNumber,
        )
    }

    companion object {
        /**
         * Takes every input as a parameter instead of reading the instance, so the lambda built in
         * invoke forwards exactly the values it captured.
         */
        private fun onTooltipClick(
            isUsedInDifferentPromotion: Boolean,
            promotionViewSettings: PromotionPacketViewSettings,
            statusOfPromotion: PromotionDetailsSettings.PromotionDetailsStatus?,
            scope: CoroutineScope,
            showMultipleProgressTooltip: SnapshotStateMap<Int, Boolean>,
            differentPromotionLastCheckboxState: MutableIntState,
            actualLastCheckboxState: MutableIntState,
        ) {
            // Only one branch runs per tap, and each branch receives only the checkbox state that
            // belongs to its tooltip kind.
            if (isUsedInDifferentPromotion) {
                openDifferentPromotionTooltip(
                    promotionViewSettings = promotionViewSettings,
                    statusOfPromotion = statusOfPromotion,
                    scope = scope,
                    showMultipleProgressTooltip = showMultipleProgressTooltip,
                    differentPromotionLastCheckboxState = differentPromotionLastCheckboxState,
                )
            } else {
                openMultipleTooltip(
                    promotionViewSettings = promotionViewSettings,
                    statusOfPromotion = statusOfPromotion,
                    scope = scope,
                    showMultipleProgressTooltip = showMultipleProgressTooltip,
                    actualLastCheckboxState = actualLastCheckboxState,
                )
            }
        }
    }
}
