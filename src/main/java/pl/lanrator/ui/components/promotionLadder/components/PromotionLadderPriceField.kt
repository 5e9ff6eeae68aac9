/*
 * Renders a rounded gray pill holding a formatted price, optionally preceded by a blue marker
 * chosen by `approximate`: a tilde icon when true, the "from" string when false. The price label
 * is formatted once per distinct value through remember and drawn in one of two text styles, which
 * also follow `approximate`. A zero price drops the marker and uses a fixed whole-number pattern,
 * while a null price shows no price text.
 */
package pl.lanrator.ui.components.promotionLadder.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Blue as blue
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.NewOfferPrice as newOfferPrice
import pl.lanrator.ui.theme.NewOfferPriceUnderline as newOfferPriceUnderline
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean

/**
 * Pole z ceną: przed ceną ikona tyldy (cena przybliżona) albo tekst R.string.from.
 */
@Composable
fun PromotionLadderPriceField(
    modifier: Modifier = Modifier,
    height: Dp = 40.dp,
    price: Double?,
    approximate: Boolean = true,
) {
    // The 120dp minimum width keeps the pill from collapsing around short prices. The 48dp corner
    // radius is more than half the default 40dp height, so Compose clamps it and the ends come out
    // fully rounded.
    Row(
        modifier = modifier
            .widthIn(min = 120.dp)
            .height(height)
            .background(color = grayEF, shape = RoundedCornerShape(48.dp)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This spacer matches the 23dp spacer at the end, which gives the content symmetric inner
        // padding.
        Spacer(Modifier.width(23.dp))

        // The when has no else branch, so a price of 0.0 gets no marker and no 4dp gap. Null is
        // not equal to 0.0, so a null price still gets a marker.
        when {
            price != 0.0 && approximate -> {
                Icon(
                    painter = painterResource(id = R.drawable.icon_tilde),
                    modifier = Modifier.width(14.dp),
                    contentDescription = null,
                    tint = blue
                )
                Spacer(Modifier.width(4.dp))
            }
            price != 0.0 && !approximate -> {
                Text(
                    text = stringResource(id = R.string.from),
                    style = styleH3Clean,
                    color = blue,
                )
                Spacer(Modifier.width(4.dp))
            }
        }

        // The label is recomputed only when `price` changes, not on every recomposition.
        val priceText = remember(price) {
            when {
                // Zero is formatted with the explicit "#,##0" pattern instead of the default
                // format that asPrice uses below.
                price == 0.0 -> 0.0.asPrice(format = "#,##0")
                price != null -> price.asPrice()
                else -> null
            }
        }

        // The text is limited to a single line and sized to its minimum intrinsic width. The
        // underlined style is used only when `approximate` is false.
        priceText?.let { label ->
            Text(
                text = label,
                color = black,
                style = if (approximate) newOfferPrice else newOfferPriceUnderline,
                maxLines = 1,
                modifier = Modifier.width(IntrinsicSize.Min)
            )
        }

        Spacer(Modifier.width(23.dp))
    }
}
