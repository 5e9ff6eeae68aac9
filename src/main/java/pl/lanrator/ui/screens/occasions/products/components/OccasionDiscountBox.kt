/*
 * Draws a compact discount badge: a pill-shaped row in the additional red colour holding a white
 * tag icon, followed, when the discount yields a percent string, by that string with a minus sign
 * in front.
 */
package pl.lanrator.ui.screens.occasions.products.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.base.asPercent
import pl.lanrator.ui.theme.AdditionalRed as additionalRed
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean
import pl.lanrator.ui.theme.White as white

@Composable
fun OccasionDiscountBox(
    discount: Double? = null,
    height: Dp = 40.dp
) {
    // IntrinsicSize.Min makes the row only as wide as its children need, so the badge grows with
    // the text. The 48 dp corner radius is more than half of the default 40 dp height, which gives
    // fully rounded ends.
    Row(
        modifier = Modifier
            .width(IntrinsicSize.Min)
            .height(height)
            .background(additionalRed, RoundedCornerShape(48.dp)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(Modifier.width(16.dp))
        Icon(
            painter = painterResource(id = R.drawable.promotion_tag),
            contentDescription = "",
            modifier = Modifier.size(17.dp),
            tint = white
        )
        Spacer(Modifier.width(8.dp))
        // When discount is null, or asPercent returns null, no text is drawn, but the icon and
        // spacers still form a short pill.
        discount?.asPercent()?.let {
            Text(
                text = "-${it}",
                color = white,
                style = styleH3Clean
            )
        }
        Spacer(Modifier.width(12.dp))
    }
}
