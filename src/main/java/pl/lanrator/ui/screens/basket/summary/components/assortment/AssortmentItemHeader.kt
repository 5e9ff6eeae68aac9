/*
 * Draws the header row for one assortment entry: an optional selection checkbox, a bubble naming
 * the assortment, and trash and arrow icons at the right end. The composable keeps no state of its
 * own. Checked state comes from the caller and every tap goes back through the callbacks, so the
 * caller handles selection, removal and opening the details.
 */
package pl.lanrator.ui.screens.basket.summary.components.assortment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.data.basket.summary.AssortmentDetails
import pl.lanrator.data.basket.summary.AssortmentType
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.components.design.HurtCheckbox
import pl.lanrator.ui.components.design.HurtCheckboxSource
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.White as white

/**
 * With the defaults, the checkbox starts checked but stays hidden because onCheckedChange is null,
 * and both icons are tappable but do nothing.
 */
@Composable
fun AssortmentItemHeader(
    checked: Boolean = true,
    onCheckedChange: ((HurtCheckboxSource, Boolean) -> Unit)? = null,
    assortmentItem: AssortmentDetails,
    onRemove: () -> Unit = {},
    onDetails: () -> Unit = {}
) {
    // Padding is applied before background, so the white fill covers only the 32dp-tall content
    // area and not the padded margin around it.
    Row(
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp, end = 8.dp, bottom = 16.dp)
            .height(32.dp)
            .fillMaxWidth()
            .background(color = white),
        horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The checkbox is shown only when a selection handler is provided
        if (onCheckedChange != null) {
            HurtCheckbox(
                modifier = Modifier,
                checked = checked,
                onCheckedChange = onCheckedChange,
            )
        }
        // weight(1f) gives this row all the width left over by the checkbox and the icon group,
        // which pushes the icons to the right edge.
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A missing type falls back to UNKNOWN and a missing name to an empty string, so the
            // bubble never receives null.
            AssortmentBubble(
                assortmentType = assortmentItem.assortmentType ?: AssortmentType.UNKNOWN,
                assortmentName = assortmentItem.assortmentName.orEmpty(),
            )
        }
        Row(
            modifier = Modifier.fillMaxHeight(),
            horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.End),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Tapping the 32dp trash image calls onRemove.
            Image(
                painter = painterResource(id = R.drawable.icon_trash_border),
                contentDescription = null,
                modifier = Modifier
                    .size(32.dp)
                    .clickableNoRipple {
                        onRemove.invoke()
                    },
            )
            // This 32dp-wide box matches the trash image's width and centres the smaller 24dp
            // arrow vertically within the row.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(32.dp),
                contentAlignment = Alignment.Center,
            ) {
                // clickableNoRipple comes before size, so only the 24dp icon reacts to taps, not
                // the surrounding box.
                Icon(
                    painter = painterResource(id = R.drawable.icon_arrow_right),
                    contentDescription = null,
                    modifier = Modifier
                        .clickableNoRipple {
                            onDetails.invoke()
                        }
                        .size(24.dp),
                    tint = gray75,
                )
            }
        }
    }
}
