/*
 * Draws a pill-shaped label for an assortment. A fixed-height row takes its background colour from
 * the assortment type and has 24dp rounded corners. It holds the type's icon followed by the given
 * name in black small body text.
 */
package pl.lanrator.ui.screens.basket.summary.components.assortment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.lanrator.data.basket.summary.AssortmentType
import pl.lanrator.ui.theme.Black
import pl.lanrator.ui.theme.StyleBodySmallRegularLeft as styleBodySmallRegularLeft

@Composable
fun AssortmentBubble(assortmentType: AssortmentType, assortmentName: String) {
    // Only the end padding sits on the row, so the background covers the whole pill while the
    // icon's start padding insets the content by 12dp on the left.
    Row(
        modifier = Modifier
            .background(assortmentType.typeColor, RoundedCornerShape(24.dp))
            .height(32.dp)
            .padding(end = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The vertical padding adds up to the row height: 6dp + 20dp icon + 6dp = 32dp.
        Image(
            painter = painterResource(id = assortmentType.icon),
            contentDescription = "",
            modifier = Modifier
                .padding(start = 12.dp, top = 6.dp, bottom = 6.dp)
                .size(20.dp)
        )
        // The name starts 8dp after the icon, and the row's 12dp end padding keeps it clear of the
        // right edge.
        Text(
            text = assortmentName,
            modifier = Modifier
                .padding(start = 8.dp),
            color = Black,
            style = styleBodySmallRegularLeft
        )
    }
}
