/*
 * Renders one list row with a product name on the left and either a price or a negative discount
 * percentage on the right, with a thin divider below. The colour, text and style of the right-hand
 * value are each cached with remember, keyed only on the inputs they read, so they recompute only
 * when those inputs change. A null discount and a zero discount are treated the same everywhere.
 * Tapping the row calls onClick without a ripple.
 */
package pl.lanrator.ui.screens.occasions.box.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.base.asPercent
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.StyleBodySmallBoldClean as styleBodySmallBoldClean
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldClean as styleBodySmallSemiBoldClean
import pl.lanrator.ui.theme.UltraLightGray as ultraLightGray

@Composable
fun OccasionsBoxCommunique(
    modifier: Modifier = Modifier,
    productName: String,
    discount: Double? = null,
    price: Double? = null,
    onClick: () -> Unit = {},
) {
    val discountColor: Color =
        remember(discount) {
            // This null-or-zero check is repeated for priceText and style, so colour, text and
            // weight always agree on whether a discount is shown.
            if (discount == null || discount == 0.0) black else red
        }

    // A non-zero discount is shown instead of the price
    val priceText: String? =
        remember(discount, price) {
            if (discount == null || discount == 0.0) {
                // With discount 0.0 and price 12.5 this yields 12.5.asPrice(); with no discount
                // and no price it yields null.
                if (price != null) price.asPrice() else null
            } else {
                "-${discount.asPercent()}"
            }
        }

    // A discount is shown bold and a plain price semi-bold.
    val style: TextStyle =
        remember(discount) {
            if (discount == null || discount == 0.0) {
                styleBodySmallSemiBoldClean
            } else {
                styleBodySmallBoldClean
            }
        }

    // fillMaxWidth comes before the caller's modifier, so the caller's modifiers are applied after
    // the full-width constraint.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the row is clickable; the divider below is not.
        Row(
            modifier =
                Modifier.clickableNoRipple {
                    onClick()
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) gives the name all width left after the price and gap, so the price keeps
            // its natural width.
            Text(
                modifier =
                    Modifier
                        .weight(1f)
                        .padding(
                            top = 8.dp,
                            bottom = 8.dp,
                        ),
                text = productName,
                style = styleBodySmallRegularClean,
            )
            Spacer(modifier = Modifier.width(24.dp))
            // A null priceText is shown as empty text.
            Text(
                modifier =
                    Modifier.padding(
                        top = 8.dp,
                        bottom = 8.dp,
                    ),
                text = priceText ?: "",
                color = discountColor,
                style = style,
            )
        }
        HorizontalDivider(
            thickness = 1.dp,
            color = ultraLightGray,
        )
    }
}
