/*
 * Tooltip for a deal product whose quantity is out of bounds, with a minimum or maximum message
 * picked by the direction it was given.
 */
package pl.lanrator.ui.components.offer.counter.tooltips

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.domain.basket.OutOfBoundDirection

class DealProductOutOfBoundsTooltip(
    private val outOfBounds: OutOfBoundDirection?
) : BaseTooltip() {

    @Composable
    override fun Render() {
        // Min and Max each pick their own string; null falls to 0, and Render then shows an empty
        // string instead of resolving resource 0.
        val textKey = when (outOfBounds) {
            OutOfBoundDirection.Min -> R.string.deals_tooltip_min
            OutOfBoundDirection.Max -> R.string.deals_tooltip_max
            else -> 0
        }
        Text(
            text = if (textKey != 0) stringResource(textKey) else ""
        )
    }

    /**
     * False whenever no direction was given, which is the same case that gives the empty text
     * above.
     */
    override fun shouldShow(): Boolean = outOfBounds != null

    override fun timeToDisappear(): Long = 10000L
}
