/*
 * Renders one basket freebie as a bordered, rounded row: a 30dp thumbnail on the left, and to its
 * right a column with the uppercased title above an amount label and a pieces count. Each field of
 * the item is read null-safely, so a null item still draws the frame with the placeholder image,
 * an empty title and a count of 0.
 */
package pl.lanrator.ui.screens.basket.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import pl.lanrator.R
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.color
import pl.lanrator.ui.theme.Gray59 as gray59
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.OfferTitle as offerTitle
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldClean as styleBodySmallSemiBoldClean

@Composable
fun BasketFreebieItemToDialog(item: BasketFreebieItem?) {
    // One painter serves as both the loading placeholder and the error image, so a null, missing
    // or failing photo URL always shows the same icon in the 30dp slot.
    val placeholder = painterResource(R.drawable.icon_placeholder_lack_of_product_modal)
    Row(
        modifier = Modifier
            .wrapContentHeight()
            .border(1.dp, grayD8, RoundedCornerShape(8.dp))
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The row aligns children to the top, and this 4dp top padding moves the image slightly
        // below the title's top edge.
        Box(modifier = Modifier.wrapContentSize().padding(top = 4.dp), contentAlignment = Alignment.TopStart) {
            AsyncImage(
                model = item?.photoUrl,
                contentDescription = null,
                placeholder = placeholder,
                error = placeholder,
                alignment = Alignment.TopCenter,
                modifier = Modifier.width(30.dp).height(30.dp)
            )
        }
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // A null item or title gives an empty string rather than a crash, and Kotlin's
            // uppercase() applies locale-independent rules.
            Text(text = item?.title?.uppercase() ?: "", color = black, style = offerTitle)
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.Top) {
                Text(
                    text = stringResource(R.string.amount),
                    style = styleBodySmallRegularClean.color(gray59)
                )
                // The count is passed as the format argument of promotion_packet_pieces, so a
                // count of 3 fills the resource's placeholder with 3, and a null item or count
                // fills it with 0.
                Text(
                    text = stringResource(R.string.promotion_packet_pieces, item?.count ?: 0),
                    style = styleBodySmallSemiBoldClean.color(black)
                )
            }
        }
    }
}
