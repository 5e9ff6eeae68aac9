/*
 * Draws a section header row with a title, an optional subtitle tag, optional caller content, and
 * a chevron pushed to the far end. A tap anywhere in the row inverts the shared isExpanded state
 * without a ripple. The chevron's rotation reads that same state, so it recomposes on each toggle.
 */
package pl.lanrator.ui.screens.delivery.eta.details.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.components.filters.FilterButtonTag
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray as gray
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean

@Composable
fun DeliveryEtaSectionHeader(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String?,
    isExpanded: MutableState<Boolean>,
    content: (@Composable () -> Unit)? = null,
) {
    // The caller's modifier comes before the click handler. Padding passed in, such as
    // DeliveryEtaSection's, therefore lies outside the clickable area.
    Row(
        modifier = modifier.then(
            Modifier.fillMaxWidth().clickableNoRipple { isExpanded.value = isExpanded.value.not() }
        ),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            title,
            color = black,
            style = styleH4Clean
        )
        // A null subtitle adds no tag and no extra 8dp gap.
        subtitle?.let { text ->
            FilterButtonTag(
                tag = text,
                color = black
            )
        }
        content?.invoke()
        // The weighted spacer takes all leftover width, pushing the icon to the end while keeping
        // the 8dp spacing on both sides.
        Spacer(Modifier.weight(1f))
        // The icon is rotated 90° when collapsed and 270° when expanded, so toggling turns it half
        // a circle.
        Icon(
            painter = painterResource(R.drawable.icon_arrow_right),
            contentDescription = "",
            modifier = Modifier.size(24.dp)
                .rotate(if (isExpanded.value) 270f else 90f),
            tint = gray
        )
    }
}
