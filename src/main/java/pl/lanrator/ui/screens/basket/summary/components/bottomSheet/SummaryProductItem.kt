/*
 * Draws one product row for the basket summary bottom sheet: a fixed-width image column next to a
 * text column that holds the title, two pill-shaped net price fields and a line of details over a
 * line of amounts. Every input may be null, and the composable keeps no state of its own, so what
 * it shows comes only from the arguments on each recomposition. A null title or price shows as an
 * empty string, and null details or amounts are left out of their joined lines.
 */
package pl.lanrator.ui.screens.basket.summary.components.bottomSheet

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import java.util.Locale

import pl.lanrator.R
import pl.lanrator.ui.base.Side
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.base.borderCustom
import pl.lanrator.ui.base.decimal
import pl.lanrator.ui.components.offer.ImageContainer
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.OfferTitle as offerTitle
import pl.lanrator.ui.theme.StyleBodySemiBoldClean as styleBodySemiBoldClean
import pl.lanrator.ui.theme.StyleCaptionRegularClean as styleCaptionRegularClean
import pl.lanrator.ui.theme.White as white

/**
 * The first and second detail and amount arguments are meant as pairs but are filtered separately,
 * so they only line up when the same positions are non-null.
 */
@Composable
fun SummaryProductItem(
    imageUrl: String?,
    title: String?,
    price: Double?,
    invoicePrice: Double?,
    firstDetail: String? = null,
    firstAmount: Double? = null,
    secondDetail: String? = null,
    secondAmount: Double? = null,
) {
    // borderCustom is given only Side.Bottom with a 1 dp grayD8 stroke, so each stacked item draws
    // just its lower dividing line.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(white)
            .borderCustom(listOf(Side.Bottom), BorderStroke(1.dp, grayD8)),
        contentAlignment = Alignment.TopStart

    ) {
        Row(
            modifier = Modifier.padding(8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The fixed 88 dp width keeps every item's text column starting at the same x offset,
            // whatever image loads.
            Column(
                modifier = Modifier.width(88.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Arguments are passed by position, and the lambda is empty, so whatever
                // ImageContainer would call it for does nothing in this row.
                ImageContainer(Modifier.padding(top = 4.dp),
                    imageUrl,
                    false,
                    true,
                    {},
                    false)
            }
            Spacer(Modifier.width(8.dp))
            Column(
                modifier = Modifier.padding(bottom = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top) {
                    // minLines = 2 reserves two lines even for a one-word title, so the price
                    // fields below sit at the same height in every item, while maxLines = 3 with
                    // an ellipsis caps tall titles; Locale.ROOT keeps the uppercasing the same on
                    // any device locale.
                    Text(
                        text = title?.uppercase(Locale.ROOT) ?: "",
                        color = black,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                        minLines = 2,
                        style = offerTitle
                    )
                }
                Spacer(Modifier.height(2.dp))
                Row(modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top) {
                    // Both price columns use weight(1f), so they split what is left after the 8 dp
                    // spacer equally; on a 300 dp text column each gets 146 dp.
                    Column(modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Row(modifier = Modifier
                            .fillMaxWidth()
                            .height(24.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically) {
                            Text(text = stringResource(R.string.price_netto),
                                color = gray75,
                                textAlign = TextAlign.Start,
                                style = styleCaptionRegularClean)
                        }
                        // The pill wraps its content, and a 48 dp corner radius on a 24 dp tall
                        // row is more than half the height, so the ends are fully rounded.
                        Row(modifier = Modifier
                            .height(24.dp)
                            .background(grayEF, RoundedCornerShape(48.dp)
                            ),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically) {
                            Spacer(Modifier.width(12.dp))
                            // A null price still draws the grey pill, 24 dp wide from the two 12
                            // dp spacers alone, with empty text inside.
                            Text(text = price?.asPrice() ?: "",
                                color = black,
                                style = styleBodySemiBoldClean)
                            Spacer(Modifier.width(12.dp))
                        }
                    }
                    Spacer(Modifier.width(8.dp))
                    Column(modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Row(modifier = Modifier
                            .fillMaxWidth()
                            .height(24.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically) {
                            Text(text = stringResource(R.string.invoice_value_netto),
                                color = gray75,
                                textAlign = TextAlign.Start,
                                style = styleCaptionRegularClean)
                        }
                        Row(modifier = Modifier
                            .height(24.dp)
                            .background(grayEF, RoundedCornerShape(48.dp)
                            ),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically) {
                            Spacer(Modifier.width(12.dp))
                            // Same layout as the net price pill; a null invoice price gives an
                            // empty pill in the same way.
                            Text(text = invoicePrice?.asPrice() ?: "",
                                color = black,
                                style = styleBodySemiBoldClean)
                            Spacer(Modifier.width(12.dp))
                        }
                    }
                }
                Spacer(Modifier.height(16.dp))
                // listOfNotNull drops missing details before joining; "A" and null give "A", and
                // both null give an empty string, but the Text below still takes its line height.
                val join = listOfNotNull(firstDetail, secondDetail)
                    .joinToString(" / ") { it }
                Text(text = join,
                    color = gray75,
                    textAlign = TextAlign.Start,
                    modifier = Modifier.padding(bottom = 4.dp),
                    style = styleCaptionRegularClean)

                // Each non-null amount goes through decimal with the "0.###" pattern before
                // joining. If firstAmount is null but secondAmount is set, this line shows only
                // the second amount, while the detail line above may still show both labels.
                Text(text = listOfNotNull(firstAmount?.decimal("0.###"), secondAmount?.decimal("0.###"))
                    .joinToString(" / ") { it },
                    color = black,
                    textAlign = TextAlign.Start,
                    style = styleBodySemiBoldClean)
            }
            Spacer(Modifier.height(8.dp))
        }
    }
}
