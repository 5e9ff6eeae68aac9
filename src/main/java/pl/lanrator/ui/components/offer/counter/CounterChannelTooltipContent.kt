/*
 * Wraps the basket-type state in a callable composable that renders the channel-change tooltip for
 * the basket type held at that moment.
 */
package pl.lanrator.ui.components.offer.counter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.ui.components.offer.counter.tooltips.ChangeChannelToAddToBasketTooltip

internal class CounterChannelTooltipContent(
    private val basketTypeState: State<BasketType>,
) {
    @Composable
    operator fun invoke() {
        // Reading the state's value during composition makes this recompose whenever the basket
        // type changes.
        ChangeChannelToAddToBasketTooltip(basketTypeState.value).Render()
    }
}
