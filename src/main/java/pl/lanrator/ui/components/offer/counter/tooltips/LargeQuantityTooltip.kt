/*
 * Shows only the large-quantity message, with the same visibility rule and 5000L disappearance
 * time as the rounded-up variant.
 */
package pl.lanrator.ui.components.offer.counter.tooltips

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.domain.basket.BasketType

class LargeQuantityTooltip(private val basketType: BasketType) : BaseTooltip() {

    @Composable
    override fun Render() {
        Text(text = stringResource(R.string.offer_large_quantity_ordered))
    }

    /**
     * False for SelfService baskets whatever the flag says.
     */
    override fun shouldShow() = basketType != BasketType.SelfService && Cfg.Flags.infoAboutOrderingGoods.value

    override fun timeToDisappear(): Long = 5000L
}
