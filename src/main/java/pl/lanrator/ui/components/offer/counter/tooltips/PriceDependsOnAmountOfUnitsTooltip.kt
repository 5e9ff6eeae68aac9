/*
 * Renders a tooltip saying that the price depends on the number of units, followed by a hint to
 * click the price for details. It is shown only when the priceLadder flag passed to the
 * constructor is true. The two localized messages are joined in one annotated string, and its text
 * is passed to Text.
 */
package pl.lanrator.ui.components.offer.counter.tooltips

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import pl.lanrator.R
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.ui.theme.color
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.White as white

class PriceDependsOnAmountOfUnitsTooltip(
    private val basketType: BasketType,
    private val priceLadder: Boolean
) : BaseTooltip() {
    @Composable
    override fun Render() {
        Text(text = priceDependsOnAmountOfUnitsSetText())
    }

    @Composable
    private fun priceDependsOnAmountOfUnitsSetText() =
        buildAnnotatedString {
            withStyle(styleBodySmallRegularClean.color(white).toSpanStyle()) {
                append(stringResource(R.string.offer_price_depends_on_amount_of_units))
                // The newline puts the details hint on its own line below the first message.
                append("\n")
                append(stringResource(R.string.offer_see_details_by_clicking_price))
            }
        }.toString()

    /**
     * Visibility depends only on priceLadder. It is fixed when the tooltip is constructed.
     */
    override fun shouldShow(): Boolean = priceLadder
}
