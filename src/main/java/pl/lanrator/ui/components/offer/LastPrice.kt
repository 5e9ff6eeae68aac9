/*
 * Renders a one-line last-price caption as a single annotated string: a localised label in a gray
 * body style, a space, and the price formatted by asPrice in the link style. The string is cached
 * per price and shown in a full-width row that ellipsises when too long.
 */
package pl.lanrator.ui.components.offer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import pl.lanrator.R
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.theme.color
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.StyleBodySmallRegularLeft as styleBodySmallRegularLeft
import pl.lanrator.ui.theme.StyleLinkSmallClean as styleLinkSmallClean

@Composable
fun LastPrice(
    price: Double
) {
    val context = LocalContext.current
    // Keyed only on price, so the string is rebuilt when the price changes, for example from 9.99
    // to 12.5, and reused on other recompositions.
    val priceText = remember(price) {
        buildAnnotatedString {
            withStyle(style = styleBodySmallRegularLeft.color(gray75).toSpanStyle()) {
                append(context.getString(R.string.offer_last_client_price))
            }
            // This separator sits outside both style spans, so it takes the Text's default style.
            append(" ")
            withStyle(style = styleLinkSmallClean.toSpanStyle()) {
                append(price.asPrice())
            }
        }
    }

    Row(
        verticalAlignment = Alignment.Bottom,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            modifier = Modifier.weight(1f),
            text = priceText,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
