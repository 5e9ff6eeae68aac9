/*
 * Shows an offer's price area: an editable price input with a small red pill above it that holds a
 * struck-through price. The pill shows either the net or the gross amount, depending on a config
 * flag that is read as Compose state so the label recomposes when the flag changes. The selected
 * state changes only the input's colours.
 */
package pl.lanrator.ui.components.offer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import pl.lanrator.Cfg
import pl.lanrator.data.hitsOfTheDay.DayHits
import pl.lanrator.data.offer.Offer
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.theme.GrayBE as grayBE
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.StyleBodySmallRegularCleanLineThrough as styleBodySmallRegularCleanLineThrough
import pl.lanrator.ui.theme.Transparent as transparent
import pl.lanrator.ui.theme.White as white

@Composable
fun PriceWithConditions(
    selected: Boolean = false,
    price: Double,
    basePrice: Double,
    offer: Offer,
    components: OfferComponents,
    netPrice: Double,
    grossPrice: Double,
    hits: DayHits? = null
) {
    // Collecting the flag's state means any change to the net/gross setting recomposes this
    // function and swaps the pill's amount.
    val net = Cfg.Flags.productShowNet.state.collectAsState()
    // The 53dp box holds the 21dp pill at the top and the 40dp input at the bottom, so they
    // overlap by 8dp (21 + 40 − 53).
    Box(
        modifier = Modifier.height(53.dp),
        contentAlignment = Alignment.TopStart
    ) {

        // The input gets price and basePrice as its two amounts, and only the base price can be
        // edited; a selected row gets a grayBE background with white text, otherwise transparent
        // with grayEF.
        PriceInput(
            modifier = Modifier.align(Alignment.BottomStart),
            offer = offer,
            netPrice = price,
            grossPrice = basePrice,
            components = components,
            data = PriceInputData(
                inputSize = 40.dp,
                backgroundColor = if (selected) grayBE else transparent,
                textColor = if (selected) white else grayEF,
            ),
            onlyBasePriceEditEnabled = true,
            dayHits = hits
        )

        Box(
            modifier = Modifier.align(Alignment.TopStart),
            contentAlignment = Alignment.Center
        ) {

            // The Int overload of RoundedCornerShape takes percent, so 48% of the 21dp height
            // gives nearly semicircular ends.
            Row(
                Modifier
                    .height(21.dp)
                    .background(red, RoundedCornerShape(48)),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // This spacer and the matching one after the text act as 8dp side padding inside
                // the red background.
                Spacer(modifier = Modifier.width(8.dp))
                // The flag picks netPrice when true and grossPrice otherwise; these are separate
                // from the amounts passed to the input.
                Text(
                    modifier = Modifier.fillMaxHeight().padding(top = 1.dp),
                    text = (if (net.value) netPrice else grossPrice).asPrice(),
                    style = styleBodySmallRegularCleanLineThrough.copy(color = white),
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
        }
    }

}
