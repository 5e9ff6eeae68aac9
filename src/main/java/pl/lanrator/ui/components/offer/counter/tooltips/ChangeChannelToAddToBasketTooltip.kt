/*
 * Shows one short styled text telling the user to change the sales channel before a product can be
 * added to the basket, with the message picked from the basket type given at construction.
 */
package pl.lanrator.ui.components.offer.counter.tooltips

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean

class ChangeChannelToAddToBasketTooltip(private val basketType: BasketType) : BaseTooltip() {
    @Composable
    override fun Render() {
        Text(
            modifier = Modifier.padding(horizontal = 4.dp, vertical = 1.dp),
            text = stringResource(
                if (basketType == BasketType.Base) {
                    // Only BasketType.Base gets the hall message; every other basket type falls
                    // through to the delivery message.
                    R.string.to_add_product_to_basket_change_channel_to_hall
                } else {
                    R.string.to_add_product_to_basket_change_channel_to_delivery
                }
            ),
            maxLines = 3,
            style = styleBodySmallRegularClean
        )
    }
}
