/*
 * Replaces whatever tooltip the shared state holds with an out-of-bounds tooltip for the given
 * direction.
 */
package pl.lanrator.ui.components.deals

import androidx.compose.runtime.MutableState

import pl.lanrator.domain.basket.OutOfBoundDirection
import pl.lanrator.ui.components.offer.counter.tooltips.BaseTooltip
import pl.lanrator.ui.components.offer.counter.tooltips.DealProductOutOfBoundsTooltip

/**
 * Shows the out-of-bounds tooltip for the given direction.
 */
internal fun dealDetailsOutOfBoundsTooltip(
    tooltipState: MutableState<BaseTooltip>,
    direction: OutOfBoundDirection,
) {
    // No other tooltip type is checked first, so any tooltip already held is overwritten.
    tooltipState.value = DealProductOutOfBoundsTooltip(direction)
}
