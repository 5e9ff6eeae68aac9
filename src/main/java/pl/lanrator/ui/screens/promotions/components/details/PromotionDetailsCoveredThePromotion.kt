/*
 * Shows a promotion label with an info tooltip, and below it the given value in a small green
 * rounded box. The label is first drawn as an invisible copy, and its measured line count decides
 * how the visible label is laid out. If the full title fits on one line, it is shown as one text.
 * Otherwise two separate string resources are stacked. Both tooltips show the text from the
 * description string resource.
 */
package pl.lanrator.ui.screens.promotions.components.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.components.tooltip.Tooltip
import pl.lanrator.ui.components.tooltip.TooltipAlignment
import pl.lanrator.ui.components.tooltip.TooltipDefaults
import pl.lanrator.ui.theme.AdditionalGreenLight as additionalGreenLight
import pl.lanrator.ui.theme.StyleBodySmallBoldClean as styleBodySmallBoldClean
import pl.lanrator.ui.theme.StyleCaptionSmallSemiBoldClean as styleCaptionSmallSemiBoldClean
import pl.lanrator.ui.theme.Transparent as transparent

@Composable
fun PromotionDetailsCoveredThePromotion(
    modifier: Modifier = Modifier,
    value: String,
    marginTop: Dp = 4.dp,
    description: Int = R.string.promotion_packet_covered_the_promotion_description_1,
) {
    // Starts at 0, so the first frame always takes the two-line branch. It is set by the invisible
    // text's layout callback, and that write triggers a recomposition that can switch to the
    // one-line branch.
    var textLayoutResultLineCountState by remember {
        mutableStateOf(0)
    }
    val tooltipAlignments = listOf(
        TooltipAlignment.Top
    )
    // Both tooltips use these options, so the measuring copy and the visible copy are configured
    // the same way.
    val tooltipOptions = TooltipDefaults.popupOptions(
        cornerRadius = 2.dp,
        alignments = tooltipAlignments,
        focusable = false,
    )

    // The marginTop gap falls only between the label block and the value box, because they are
    // this column's only two children.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(marginTop),
        horizontalAlignment = Alignment.Start,
    ) {
        // Both rows are stacked at the same origin, so the transparent row takes up space without
        // shifting the visible one.
        Box(
            contentAlignment = Alignment.TopStart,
        ) {
            // Invisible copy of the title, used only to measure how many lines it takes
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // With weight(1f, false), the text may shrink to leave room for the icon but does
                // not fill the row. The measured wrap therefore matches the width the visible
                // label gets. maxLines = 2 caps the reported count at 2.
                Text(
                    modifier = Modifier.weight(1f, false),
                    text = stringResource(id = R.string.promotion_packet_covered_the_promotion),
                    maxLines = 2,
                    onTextLayout = { textLayoutResult ->
                        textLayoutResultLineCountState = textLayoutResult.lineCount
                    },
                    style = styleCaptionSmallSemiBoldClean,
                    color = transparent,
                )
                // A disabled tooltip around a transparent icon takes the same width as the visible
                // icon. Without it, the measuring text would see a wider row and could report one
                // line when the visible label wraps.
                Tooltip(
                    popupOptions = tooltipOptions,
                    enabled = false,
                    dismissDelay = 5000L,
                    tooltip = {
                        Text(text = stringResource(description))
                    },
                ) {
                    Icon(imageVector = Icons.Outlined.Info, contentDescription = null, tint = transparent)
                }
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // For example, a measured lineCount of 1 shows the single full title. A count of
                // 2, or the initial 0, shows the two-part variant instead.
                if (textLayoutResultLineCountState == 1) {
                    Text(
                        text = stringResource(id = R.string.promotion_packet_covered_the_promotion),
                        style = styleCaptionSmallSemiBoldClean
                    )
                } else {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = stringResource(id = R.string.promotion_packet_covered_the_promotion_1),
                            style = styleCaptionSmallSemiBoldClean
                        )
                        Text(
                            text = stringResource(id = R.string.promotion_packet_covered_the_promotion_2),
                            style = styleCaptionSmallSemiBoldClean
                        )
                    }
                }
                // Only this tooltip is enabled, so it is the only one that responds and shows the
                // description.
                Tooltip(
                    enabled = true,
                    popupOptions = tooltipOptions,
                    dismissDelay = 5000L,
                    tooltip = {
                        Text(text = stringResource(description))
                    },
                ) {
                    Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
                }
            }
        }
        // clip comes before background so the green fill gets rounded corners. padding comes after
        // it, so the 3.dp horizontal inset sits inside the fill.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(2.dp))
                .background(additionalGreenLight)
                .padding(horizontal = 3.dp, vertical = 0.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            Text(
                text = value,
                style = styleBodySmallBoldClean,
            )
        }
    }
}
