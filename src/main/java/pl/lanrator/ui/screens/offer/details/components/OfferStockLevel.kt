/*
 * Shows a right-aligned stock-level row for an offer, in one of two forms. When no level is known,
 * it shows a prompt to fetch the stock level. When a level is known, it shows a label followed by
 * the quantity and unit. Both forms use the same icon and pass taps to the optional callback
 * without a ripple. When the row is hidden, nothing is emitted. What a tap does is up to the
 * caller.
 */
package pl.lanrator.ui.screens.offer.details.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.data.offer.StockLevel
import pl.lanrator.ui.base.asProductAmount
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.base.mapUnitMeasureWithDot
import pl.lanrator.ui.theme.DarkGray as darkGray
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.StyleBodyBoldClean as styleBodyBoldClean
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleCaptionSemiBoldClean as styleCaptionSemiBoldClean

@Composable
fun OfferStockLevel(
    visible: Boolean = false,
    level: StockLevel? = null,
    onClick: (() -> Unit)? = null
) {
    // Returning early means no padding or space is reserved when the row is hidden. With the
    // default arguments, nothing is drawn at all.
    if (!visible) {
        return
    }

    // The outer row fills the width and arranges its content at the end, so the inner row sits at
    // the right edge. Only the inner row is clickable, and wrapContentWidth limits it to its own
    // content.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = 8.dp,
                bottom = 16.dp
            ),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null level selects the prompt form: the text comes first, then the icon.
        if (level == null) {
            Row(
                modifier = Modifier
                    .wrapContentWidth()
                    .clickableNoRipple {
                        // If onClick is null, tapping does nothing.
                        onClick?.invoke()
                    },
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.product_get_stock_level),
                    modifier = Modifier,
                    color = darkGray,
                    style = styleCaptionSemiBoldClean,
                )

                // The icon is decorative, so it has no content description. It only needs start
                // padding, because here it follows the text.
                Image(
                    painter = painterResource(id = R.drawable.extra_central_magazine),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 2.dp)
                        .size(28.dp)
                )
            }
        } else {
            // When a level is known, the icon comes first, then the label, then the value. End
            // padding separates the icon from the label.
            Row(
                modifier = Modifier
                    .wrapContentWidth()
                    .clickableNoRipple {
                        onClick?.invoke()
                    },
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This is the same icon as in the prompt form, but with padding on both sides
                // because text follows it.
                Image(
                    painter = painterResource(id = R.drawable.extra_central_magazine),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(
                            start = 2.dp,
                            end = 8.dp
                        )
                        .size(28.dp)
                )

                // The label and the value are separate Texts so that the value can use a bold
                // style while sharing the same gray color.
                Text(
                    text = stringResource(
                        id = R.string.product_stock_level,
                    ),
                    modifier = Modifier,
                    color = gray75,
                    style = styleBodySmallRegularClean,
                )

                // A missing quantity or a missing unit becomes an empty string.
                // The leading space separates this from the label before it.
                val quantity = " ${level.quantity?.asProductAmount() ?: ""} ${level.unit?.mapUnitMeasureWithDot() ?: ""}"
                // If both the quantity and the unit are null, the text is just two spaces, so the
                // label is followed by blank space.
                Text(
                    text = quantity,
                    modifier = Modifier,
                    color = gray75,
                    style = styleBodyBoldClean,
                )
            }
        }
    }
}
