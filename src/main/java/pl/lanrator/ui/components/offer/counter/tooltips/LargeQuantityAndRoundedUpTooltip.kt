/*
 * Shows the large-quantity and rounded-up-for-packing messages together, gated by basket type and
 * a config flag.
 */
package pl.lanrator.ui.components.offer.counter.tooltips

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.domain.basket.BasketType

class LargeQuantityAndRoundedUpTooltip(private val basketType: BasketType) : BaseTooltip() {

    @Composable
    override fun Render() {
        val largeQuantityMessage = stringResource(R.string.offer_large_quantity_ordered)
        val roundedUpMessage = stringResource(R.string.offer_rounded_up_due_to_packing_method)
        // Joined with a newline so each message sits on its own line.
        Text(
            text = largeQuantityMessage + "\n" + roundedUpMessage
        )
    }

    /**
     * Both conditions must hold: a SelfService basket or a switched-off flag hides it.
     */
    override fun shouldShow() = basketType != BasketType.SelfService && Cfg.Flags.infoAboutOrderingGoods.value

    override fun timeToDisappear(): Long = 5000L
}
