/*
 * Tooltip showing the maximum-deal-benefit text, visible only when an out-of-bounds direction is
 * given.
 */
package pl.lanrator.ui.components.offer.counter.tooltips

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.domain.basket.OutOfBoundDirection

class DealBenefitOutOfBoundsTooltip(
    private val outOfBounds: OutOfBoundDirection?
) : BaseTooltip() {
    @Composable
    override fun Render() {
        Text(stringResource(R.string.deals_benefit_tooltip_max))
    }

    override fun shouldShow(): Boolean = outOfBounds != null

    /**
     * Milliseconds, passed to delay by CounterTooltip before it resets the state to HIDDEN.
     */
    override fun timeToDisappear(): Long = 10000L
}
