/*
 * Turns an out-of-bounds direction into a DealBenefitOutOfBoundsTooltip and writes it into the
 * shared tooltip state, replacing whatever tooltip that state held.
 */
package pl.lanrator.ui.screens.deals.components.details.freshMeat

import androidx.compose.runtime.MutableState
import pl.lanrator.domain.basket.OutOfBoundDirection
import pl.lanrator.ui.components.offer.counter.tooltips.BaseTooltip
import pl.lanrator.ui.components.offer.counter.tooltips.DealBenefitOutOfBoundsTooltip

class DealFreshOutOfBoundsHandler(
    private val tooltipState: MutableState<BaseTooltip>
) {
    suspend fun handle(direction: OutOfBoundDirection) {
        tooltipState.value = DealBenefitOutOfBoundsTooltip(direction)
    }
}
