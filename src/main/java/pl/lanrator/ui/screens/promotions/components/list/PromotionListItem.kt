/*
 * Pairs a row model with the composable of the same name that draws it. The model holds a drawable
 * icon id, a label, a text style, a colour, a category and an optional PromotionBox. The
 * composable renders one model as a white 60dp row with top and bottom borders and a trailing
 * arrow. Rows whose box is absent, or whose box has a null id, are skipped entirely, so a model
 * built without a PromotionBox never appears.
 */
package pl.lanrator.ui.screens.promotions.components.list

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import pl.lanrator.data.promotions.boxes.PromotionBox
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleBodySemiBoldClean as styleBodySemiBoldClean
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.base.Side
import pl.lanrator.ui.base.borderCustom
import pl.lanrator.ui.theme.GrayBE as grayBE
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.White as white


/**
 * icon must be a drawable resource id, because the row passes it to painterResource. item defaults
 * to null, and with that default the row draws nothing.
 */
data class PromotionListItem(
    val icon: Int,
    val name: String,
    val textStyle: TextStyle = styleBodySemiBoldClean,
    val tint: Color = black,
    val category: PromotionCategory,
    val products: List<String> = emptyList(),
    val item: PromotionBox? = null
)

@Composable
fun PromotionListItem(
    modifier: Modifier = Modifier,
    promotionListItem: PromotionListItem,
    onClick: () -> Unit = {},
) {
    // Nothing is drawn for an entry without a promotion id
    if (promotionListItem.item?.id == null) {
        // Returning before Row emits no layout at all, so the skipped entry takes no height in the
        // caller's list.
        return
    }

    // The clickable and the caller's modifier come after the padding, so they cover the padded
    // inner area rather than the full 60dp row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .borderCustom(
                drawOn = listOf(Side.Top, Side.Bottom),
                borderStroke = BorderStroke(1.dp, grayD8)
            )
            .background(white)
            .padding(start = 24.dp, top = 0.dp, end = 12.dp, bottom = 0.dp)
            .clickable { onClick() }
            .then(modifier),
        horizontalArrangement = Arrangement.spacedBy(
            24.dp,
            Alignment.Start
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Color.Unspecified leaves the drawable's own colours untouched, unlike the gray-tinted
        // arrow at the end of the row.
        Icon(
            painter = painterResource(promotionListItem.icon),
            contentDescription = null,
            modifier = Modifier.size(28.dp),
            tint = Color.Unspecified
        )
        // Weight 1f gives the label all the width left after the two icons and the 24dp gaps,
        // which pins the arrow to the right edge.
        Text(
            text = promotionListItem.name,
            modifier = Modifier.weight(1f),
            color = promotionListItem.tint,
            style = promotionListItem.textStyle
        )
        Icon(
            painter = painterResource(R.drawable.arrow_calendar_right),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = grayBE
        )
    }
}
