/*
 * Draws one full-width row for a sale channel. On the left is a grey pill holding the channel's
 * icon and its label, and a right-arrow icon is pushed to the far end. The caller supplies the
 * icon resource, an optional tint and the text.
 */
package pl.lanrator.ui.screens.delivery.eta.box.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.theme.GrayEF
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldClean as styleBodySmallSemiBoldClean

@Composable
fun DeliveryEtaBoxSaleChannelItem(icon: Int, tint: Color = Color.Unspecified, saleChannelText: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A 100.dp corner radius is more than half of the pill's height, so its ends come out
        // fully round. The larger end padding leaves room after the text.
        Row(
            modifier = Modifier
                .background(color = GrayEF, shape = RoundedCornerShape(100.dp))
                .padding(start = 4.dp, top = 4.dp, bottom = 4.dp, end = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // With the default Color.Unspecified no tint is applied, so the drawable keeps its own
            // colours.
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                tint = tint,
            )

            Text(
                text = saleChannelText,
                color = black,
                style = styleBodySmallSemiBoldClean
            )
        }

        // The weighted spacer takes all leftover width, which keeps the arrow at the right edge.
        Spacer(modifier = Modifier.weight(1f))

        Icon(
            painter = painterResource(R.drawable.icon_arrow_right),
            contentDescription = null,
            tint = Color.Unspecified,
        )
    }
}
