/*
 * Shows an offer's day-hit details in a tooltip above an anchor element. The caller owns both
 * visibility and dismissal: `visible` is passed straight to `Tooltip`. Both the tooltip's own
 * dismiss and the content's close callback call `onDismissRequest`. By default the anchor is a
 * `HitIcon`.
 */
package pl.lanrator.ui.screens.offer.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import pl.lanrator.data.hitsOfTheDay.DayHits
import pl.lanrator.data.offer.Offer
import pl.lanrator.ui.components.tooltip.Tooltip
import pl.lanrator.ui.components.tooltip.TooltipAlignment
import pl.lanrator.ui.components.tooltip.TooltipDefaults
import pl.lanrator.ui.screens.offer.components.tooltipComponents.HitTooltipContent
import pl.lanrator.ui.theme.Black

@Composable
fun TooltipDayHits(
    modifier: Modifier = Modifier,
    offer: Offer,
    hits: DayHits? = null,
    visible: Boolean = false,
    onDismissRequest: () -> Unit = {},
    content: @Composable (Modifier) -> Unit = { toolTipAnchor ->
        HitIcon(
            toolTipAnchor,
            false
        )
    },
) {
    // The popup container is transparent, so the visible rounded box comes from clipping the
    // content to 8dp, matching `cornerRadius`. The `Tooltip` supplies the anchor modifier, and it
    // is passed to the caller's content.
    Tooltip(
        modifier = modifier,
        popupOptions =
        TooltipDefaults.popupOptions(
            containerColor = Color.Transparent,
            contentColor = Black,
            contentPadding = 10.dp,
            cornerRadius = 8.dp,
            alignments = listOf(TooltipAlignment.Top)
        ),
        visible = visible,
        onDismiss = { onDismissRequest() },
        tooltip = {
            HitTooltipContent(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .clip(RoundedCornerShape(8.dp)),
                hits?.dayHitsDateTo,
                { onDismissRequest() },
                offer,
                hits
            )
        },
        content = { anchor -> content(anchor) },
    )
}
