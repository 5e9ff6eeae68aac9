/*
 * Renders a full-width header row with the promotion title on the left and a right-arrow icon at
 * the far end. A null title is shown as empty text, so the row and arrow still appear.
 */
package pl.lanrator.ui.screens.promotions.components.withBonus.list.promotionWithBonusComponentRelated

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean

@Composable
fun  PromotionTitleRow(
    title: String? = null,
){
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
    ) {
        // weight(1f) gives the text all width left after the arrow is measured. This keeps the
        // icon pinned to the right edge even for long titles.
        Text(
            text = title ?: "",
            style = styleH4Clean,
            textAlign = TextAlign.Start,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(vertical = 4.dp),
        )
        // The empty content description gives the arrow no spoken label.
        Image(
            painter = painterResource(R.drawable.icon_arrow_right),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.CenterVertically),
        )
    }
}
