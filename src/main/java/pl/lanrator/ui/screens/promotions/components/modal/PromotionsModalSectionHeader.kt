/*
 * Draws a collapsible section header row with an icon, a title, an optional count badge and a
 * chevron pushed to the far end. Expansion state is not held here. The caller passes in expanded
 * and supplies the callback given to the chevron, so the caller must store the new state and pass
 * it back.
 */
package pl.lanrator.ui.screens.promotions.components.modal

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.components.design.HurtChevron
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleCaptionBoldClean as styleCaptionBoldClean
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.White as white

@Composable
fun PromotionsModalSectionHeader(
    iconRes: Int,
    count: Int?,
    text: String,
    expanded: Boolean,
    onClick: (Boolean) -> Unit,
    ) {
    Row(
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 8.dp)
                .size(24.dp),
        )
        Text(
            text = text,
            color = black,
            style = styleH4Clean,
        )
        // The badge appears only for a positive count, so null, zero and negative counts all hide
        // it. For example, 3 shows a black circle reading 3, while 0 shows nothing.
        if (count != null && count > 0)
            Box(
                modifier = Modifier.size(24.dp).clip(CircleShape).background(black),
                contentAlignment = Alignment.Center,
            ) {
                Text(text = count.toString(), color = white, style = styleCaptionBoldClean)
            }
        // The weighted spacer takes all leftover width, which keeps the chevron at the end of the
        // row whatever the title length.
        Spacer(Modifier.weight(1f))
        // Both the current state and the click handler are passed straight through unchanged.
        HurtChevron(expanded, onClick)
    }
}
