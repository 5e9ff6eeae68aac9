/*
 * Renders a read-only product card for a dialog. On the left is a fixed 88×112dp remote image. On
 * the right are the product name, a net-price label, an order-bonus pill and a row of two pills:
 * an amount prefix with a toggle icon, and the formatted amount. All three data parameters are
 * nullable and default to null, and a null name or amount becomes empty text. The card holds no
 * state and takes no callbacks, so it only shows what the caller passes in.
 */
package pl.lanrator.ui.screens.promotions.components.withBonus.list.dialogs.hallModeSpecific.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import pl.lanrator.R
import pl.lanrator.ui.base.decimal
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.GrayBE as grayBE
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.White as white
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleCaptionSemiBoldLeft as styleCaptionSemiBoldLeft
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.center
import pl.lanrator.ui.theme.PromotionProductComponentName as promotionProductComponentName

/**
 * The caller's modifier comes first in the chain, so any size or padding it sets sits outside the
 * card's own white rounded background and border.
 */
@Composable
fun DialogProductCard(
    modifier: Modifier = Modifier,
    imageUrl: String? = null, productName: String? = null, amount: Double? = null
) {
    // This value is used both as the card's corner radius and as the pills' horizontal text
    // padding, so changing it affects both.
    val internalPadding = 12f.dp
    // This radius is larger than half the height of any pill here, and Compose clamps corners to
    // half the smaller side, so each pill ends in full semicircles.
    val bevelSize = 48f.dp
    // The background and border use the same shape, so the 1dp border follows the rounded corners
    // instead of drawing a square outline.
    Row(
        modifier = modifier
            .background(white, RoundedCornerShape(internalPadding))
            .border(1f.dp, grayEF, RoundedCornerShape(internalPadding)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column (
            modifier = Modifier.padding(8f.dp),
            verticalArrangement = Arrangement.spacedBy(4f.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The fixed slot keeps the text column in the same place whatever the image's size,
            // and the image's minimum size matches the slot so it fills it.
            Box(
                modifier = Modifier.size(width = 88f.dp, height = 112f.dp),
                contentAlignment = Alignment.Center
            ) {
                // The same drawable is used as placeholder and error image, so a loading image and
                // a failed one look the same.
                AsyncImage(
                    model = imageUrl,
                    contentDescription = "",
                    modifier = Modifier
                        .heightIn(min = 112f.dp)
                        .widthIn(min = 88f.dp),
                    placeholder = painterResource(
                        R.drawable.promotion_product_test_beer_image_for_coil
                    ),
                    error = painterResource(
                        R.drawable.promotion_product_test_beer_image_for_coil
                    )
                )
            }
        }

        Column(
            modifier = Modifier.padding(top = 4f.dp, end = 8f.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(text = productName ?: "", style = promotionProductComponentName)

            Spacer(Modifier.height(4f.dp))

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The nested net_lower string is passed as the format argument of R.string.price,
                // so this line is only a label and shows no number from the parameters.
                Text(
                    text = stringResource(R.string.price, stringResource(R.string.net_lower)),
                    color = black,
                    style = styleCaptionSemiBoldLeft
                )
            }
            Spacer(Modifier.height(3.dp))

            Box(
                modifier = Modifier.border(
                    1f.dp, shape = RoundedCornerShape(bevelSize), color = grayBE
                ).background(grayEF, RoundedCornerShape(bevelSize)),
                contentAlignment = Alignment.TopStart
            ) {
                // align(Center) overrides the Box's TopStart contentAlignment for this child, so
                // the bonus text sits in the middle of its pill.
                Text(
                    text = stringResource(R.string.order_bonus),
                    modifier = Modifier
                        .padding(horizontal = internalPadding, vertical = 8f.dp)
                        .align(Alignment.Center),
                    color = gray75,
                    style = styleH4Clean
                )
            }
            // The prefix pill and the amount pill sit side by side with 4dp between them, 8dp
            // below the bonus pill.
            Row(
                modifier = Modifier.padding(top = 8f.dp),
                horizontalArrangement = Arrangement.spacedBy(4f.dp),
                verticalAlignment = Alignment.Top
            ) {
                Box(
                    modifier = Modifier.border(
                        1f.dp,
                        shape = RoundedCornerShape(bevelSize),
                        color = grayBE
                    ).background(grayEF, RoundedCornerShape(bevelSize)),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The same 9.5dp vertical padding is used in the amount pill next to this one.
                    Row(
                        modifier = Modifier.padding(horizontal = internalPadding, vertical = 9.5f.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The fixed 40dp width keeps the icon in the same place whatever the
                        // length of the prefix string.
                        Text(
                            text = stringResource(R.string.promotion_product_dialog_amount_prefix),
                            modifier = Modifier.width(40f.dp),
                            color = gray75,
                            style = styleBodySmallRegularClean
                        )
                        // The icon is decorative: it has no click handler and an empty
                        // description, so nothing here toggles.
                        Icon(
                            painter = painterResource(R.drawable.icon_toggle),
                            contentDescription = "",
                            tint = gray75
                        )
                    }
                }
                Box(
                    modifier = Modifier.border(
                        1f.dp, shape = RoundedCornerShape(bevelSize), color = grayBE
                    ).background(grayEF, RoundedCornerShape(bevelSize)),
                    contentAlignment = Alignment.TopStart
                ) {
                    // A null amount gives an empty string, and the pill keeps its 104dp width with
                    // no number in it; otherwise the "0.#" pattern is passed to the decimal
                    // extension.
                    val numberWithoutAmountInTheOrderString = (
                            amount?.decimal("0.#") ?: ""
                    )
                    // The width is set before the padding, so the pill is always 104dp wide with
                    // the padding inside it, and the centered style places the number in the
                    // middle of that width.
                    Text(
                        text = numberWithoutAmountInTheOrderString,
                        modifier = Modifier.width(104f.dp).padding(vertical = 9.5f.dp)
                            .align(Alignment.Center),
                        color = gray75,
                        style = styleH4Clean.center()
                    )
                }
            }
            // This spacer gives the text column 8dp of space at the bottom, matching the image
            // column's 8dp padding.
            Spacer(Modifier.height(8f.dp))
        }
    }
}
