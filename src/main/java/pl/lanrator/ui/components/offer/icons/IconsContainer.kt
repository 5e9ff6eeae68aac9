/*
 * Draws a row-wrapping strip of the visible tag icons for an offer, each able to carry a tooltip,
 * a numbered badge and a click action. IconsContainer filters the tags, sizes the strip and lays
 * it out in a FlowRow, wrapping each tag in Tooltip, then IconWithTag for the badge, then
 * IconInContainer for the icon itself. The SettingsIcon argument controls the whole strip: its
 * visibility, row capacity, minimum slot count and whether tooltips and clicks are active.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
package pl.lanrator.ui.components.offer.icons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.components.offer.OfferComponents
import pl.lanrator.ui.components.tooltip.Tooltip
import pl.lanrator.ui.components.tooltip.TooltipAlignment
import pl.lanrator.ui.components.tooltip.TooltipDefaults
import pl.lanrator.ui.theme.Blue as blue
import pl.lanrator.ui.theme.StyleBodySmallBoldClean as styleBodySmallBoldClean
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.White as white

@Composable
private fun IconInContainer(
    modifier: Modifier = Modifier,
    icon: TagIcon,
    clickable: Boolean = true
) {
    // The click handler is attached only when the tag has an action and the caller allows clicks,
    // so tags without an action stay inert.
    val action = icon.action
    val clickModifier = if (action != null && clickable) Modifier.clickableNoRipple(onClick = action) else Modifier
    Icon(
        painter = painterResource(id = icon.icon),
        contentDescription = null,
        modifier = Modifier
            .testTag(icon.debugTag ?: icon.toString())
            .then(clickModifier)
            .then(modifier),
        tint = icon.tint
    )
}

@Composable
fun IconWithTag(size: Dp, count: Int? = null, icon: @Composable () -> Unit) {
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        if (count != null) {
            // The badge is offset by size / 1.7 on both axes (about 14.1dp for a 24dp icon),
            // placing it toward the icon's lower right.
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .offset(size / 1.7f, size / 1.7f)
                    .zIndex(1f)
            ) {
                Text(
                    text = count.toString(),
                    color = white,
                    style = styleBodySmallBoldClean.copy(
                        textAlign = TextAlign.Center
                    ),
                    modifier = Modifier
                        .sizeIn(18.dp, 18.dp)
                        .background(blue, CircleShape)
                        .size(20.dp)
                )
            }
        }
        icon()
    }
}

@Composable
fun IconsContainer(
    modifier: Modifier = Modifier,
    tags: List<TagIcon> = emptyList(),
    icon: OfferComponents.SettingsIcon = OfferComponents.SettingsIcon(),
    padding: PaddingValues = PaddingValues(4.dp),
    tooltipAlignments: List<TooltipAlignment>? = null,
    spacing: Dp = 8.dp,
    iconSize: Dp = 24.dp
) {
    val tagsShown = remember(tags) { tags.filter { it.visible } }
    // Reserve enough height for the rows the visible tags will fill
    val minHeight = remember(tagsShown) {
        // Height grows in proportion to the visible tag count rather than by whole rows, e.g. 24dp
        // icons, 8dp spacing, 5 tags and 4 per row give 32 * 5 / 4 - 8 = 32dp; maxOf keeps it from
        // going negative.
        maxOf(
            0.dp,
            (iconSize + spacing) * tagsShown.size / icon.maxItemsInEachRow - 8.dp
        )
    }
    // With nothing to show, a fixed 32dp placeholder keeps the layout height, and the caller's
    // modifier is not applied.
    if (tagsShown.isEmpty() || !icon.visible) {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.height(32.dp)
        ) { }
        return
    }

    FlowRow(
        modifier = modifier
            .then(
                Modifier
                    .wrapContentHeight()
                    .heightIn(min = minHeight)
                    .padding(padding)
            ),
        maxItemsInEachRow = icon.maxItemsInEachRow,
        verticalArrangement = Arrangement.spacedBy(spacing, Alignment.CenterVertically),
        horizontalArrangement = Arrangement.spacedBy(spacing, Alignment.Start),
    ) {
        for (tag in tagsShown) {
            // Tooltips default to Top then Bottom placement and open only when the tag has text
            // and the settings allow tooltips.
            Tooltip(
                popupOptions = TooltipDefaults.popupOptions(
                    arrowAdditionalPadding = 6.dp,
                    alignments = tooltipAlignments
                        ?: listOf(TooltipAlignment.Top, TooltipAlignment.Bottom)
                ),
                enabled = tag.tooltip != null && icon.tooltipEnabled,
                tooltip = {
                    tag.tooltip?.let {
                        Text(
                            it,
                            color = white,
                            style = styleBodySmallRegularClean
                        )
                    }
                }) {
                IconWithTag(iconSize, tag.countTag) {
                    // The modifier here is the Tooltip content lambda's parameter, since
                    // IconWithTag's lambda takes none; it is sized to iconSize before the icon
                    // uses it.
                    IconInContainer(
                        icon = tag,
                        modifier = it.size(iconSize),
                        clickable = icon.enabled
                    )
                }
            }
        }

        // Pads with empty icon-sized boxes up to minItemsInEachRow, capped at one row, e.g. min 4,
        // 1 tag and 3 per row give 3 spacers; a negative count adds none.
        repeat(minOf(icon.maxItemsInEachRow, icon.minItemsInEachRow - tagsShown.size)) {
            Box(modifier = Modifier.size(iconSize))
        }
    }
}
