/*
 * Renders one scanned offer as a white card, with its image on the left and a column beside it
 * holding the product id above the product name. Every value is read from the given Offer, and the
 * caller's modifier is applied before the card's own full-width sizing.
 */
package pl.lanrator.ui.screens.scanner.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import pl.lanrator.data.offer.Offer
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.StyleCaptionRegularLeftClean as styleCaptionRegularLeftClean
import pl.lanrator.ui.theme.StyleCaptionSmallRegularLeftClean as styleCaptionSmallRegularLeftClean
import pl.lanrator.ui.theme.Transparent as transparent

@Composable
fun ScannerProductUnavailable(
    modifier: Modifier = Modifier,
    details: Offer
) {
    // The card's content color is transparent, so each Text below sets its own color to stay
    // visible.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        colors = CardDefaults.cardColors(
            containerColor = Color.White,
            contentColor = transparent
        )

    ) {
        // The start padding is 4dp while the other sides get 12dp. The gap between the image and
        // the text comes from the column's own 12dp start padding.
        Row(modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 4.dp, top = 12.dp, end = 12.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {

            // The image is fixed at 70dp square whatever the source size. It has no content
            // description, so accessibility services treat it as decorative.
            AsyncImage(
                model = details.image,
                contentDescription = null,
                modifier = Modifier.size(70.dp),
                alignment = Alignment.Center
            )


            Column(modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {

                Text(
                    color = gray75,
                    style = styleCaptionSmallRegularLeftClean,
                    text = details.productId,

                )

                // A null name falls back to empty text, so the card still lays out with only the
                // id line filled.
                Text(
                    color = black,
                    style = styleCaptionRegularLeftClean,
                    text = details.name ?: ""

                )

            }
        }
    }

}
