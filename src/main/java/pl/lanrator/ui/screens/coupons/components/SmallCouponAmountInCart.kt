/*
 * Draws a compact rounded navy badge: a white basket icon followed by white text of the amount and
 * its unit. The caller's modifier is chained after the clip and background, so any padding passed
 * in lies inside the navy background rather than outside it.
 */
package pl.lanrator.ui.screens.coupons.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.theme.NavyDark as navyDark
import pl.lanrator.ui.theme.StyleCaptionSemiBoldClean as styleCaptionSemiBoldClean
import pl.lanrator.ui.theme.White as white

@Composable
fun SmallCouponAmountInCart(modifier: Modifier = Modifier, amount: Int? = 0, unitLabel: String) {
    // The clip comes before background so the navy fill is cut to the 4 dp rounded corners.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .background(navyDark)
            .then(modifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Padding sits on the icon and text rather than on the Row. As a result, the badge's start
        // edge is 4 dp before the icon and its end edge is 8 dp after the text.
        Icon(
            painter = painterResource(R.drawable.icon_add_to_basket),
            contentDescription = "",
            modifier = Modifier.padding(horizontal = 4.dp, vertical = 2.dp),
            tint = white
        )
        // Example: amount 3 with unitLabel "pcs" gives "3 pcs". A null amount is shown as 0.
        Text(
            text = remember(unitLabel, amount) { "${amount ?: 0} $unitLabel" },
            modifier = Modifier.padding(top = 4.dp, end = 8.dp, bottom = 4.dp),
            color = white,
            style = styleCaptionSemiBoldClean
        )
    }
}
