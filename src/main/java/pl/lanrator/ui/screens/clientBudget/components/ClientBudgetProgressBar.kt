/*
 * Draws a client budget bar as stacked layers in one Box: a light green layer for progress plus
 * extra progress, an over layer mirrored to grow from the right, and a main green layer for
 * progress alone on top. White dividers mark where progress ends and, when an over portion exists
 * without the budget being exceeded, where that portion starts. When over budget, a red caption
 * with the count and price appears above the bar and the over layer turns red.
 */
package pl.lanrator.ui.screens.clientBudget.components

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.components.design.HurtProgress
import pl.lanrator.ui.components.tooltip.Tooltip
import pl.lanrator.ui.components.tooltip.TooltipAlignment
import pl.lanrator.ui.components.tooltip.TooltipDefaults
import pl.lanrator.ui.theme.AdditionalBlue as additionalBlue
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.NeptuneGreen as neptuneGreen
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.StyleCaptionSemiBoldClean as styleCaptionSemiBoldClean
import pl.lanrator.ui.theme.Transparent as transparent
import pl.lanrator.ui.theme.White as white

@SuppressLint("Range")
@Composable
fun ClientBudgetProgressBar(
    progress: Float = 0f,
    extraProgress: Float = 0f,
    overProgress: Float = 0f,
    isOverBudget: Boolean = false,
    count: Int = 0,
    amount: Double = 0.0,
) {
    Column(
        horizontalAlignment = Alignment.Start,
    ) {
        // The caption is right-aligned above the bar and fills in the count and the amount
        // formatted by asPrice.
        if (isOverBudget) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 4.dp),
                text = stringResource(
                    R.string.client_budget_budget_will_be_gone,
                    count,
                    amount.asPrice()
                ),
                style = styleCaptionSemiBoldClean.copy(color = red, textAlign = TextAlign.Right),
            )
        }
        // Box draws its children in order, so each later layer paints over the earlier ones where
        // they overlap.
        Box {
            // Bottom layer, e.g. progress 0.4 and extraProgress 0.2 give 0.6 here; the main green
            // layer later covers the first 0.4, leaving 0.4 to 0.6 visible in this colour.
            HurtProgress(
                progress = extraProgress + progress,
                color = neptuneGreen,
                backgroundColor = transparent
            )
            // Over-budget part grows from the right edge
            HurtProgress(
                modifier = Modifier.rotate(degrees = 180f),
                progress = overProgress,
                color = if (isOverBudget) red else additionalBlue,
                backgroundColor = transparent,
                borderColor = transparent
            )
            // Drawn last among the bars, so the plain progress always shows in main green over the
            // other two layers.
            HurtProgress(
                progress = progress,
                color = mainGreen,
                backgroundColor = transparent,
                borderColor = transparent
            )
            // matchParentSize makes this Row span exactly the bar's bounds, so weights map
            // directly to fractions of the bar width.
            Row(
                modifier = Modifier.matchParentSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Row weights must be positive, so a progress of exactly 0 or 1 would make one
                // Spacer's weight zero, which Compose rejects at runtime; that Spacer is left out.
                if (progress > 0f) Spacer(modifier = Modifier.weight(progress))
                // With progress 0.4 the weights 0.4 and 0.6 put this divider at 40% of the width.
                VerticalDivider(thickness = 1.dp, color = white)
                if (progress < 1f) Spacer(modifier = Modifier.weight(1 - progress))
            }
            // When over budget the red segment gets no divider or tooltip anchor; both appear only
            // while over progress is positive and within budget.
            if (overProgress > 0 && !isOverBudget) {
                Row(
                    modifier = Modifier.matchParentSize(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Places the divider at the left edge of the mirrored over layer, e.g.
                    // overProgress 0.25 gives weights 0.75 and 0.25, so the divider sits at 75%.
                    Spacer(modifier = Modifier.weight(1 - overProgress))
                    VerticalDivider(thickness = 1.dp, color = white)
                    Spacer(modifier = Modifier.weight(overProgress))
                }
                Row(
                    verticalAlignment = Alignment.Top,
                ) {
                    Spacer(modifier = Modifier.weight(1 - overProgress))
                    // This Box takes the same width as the over segment on the right, so the
                    // tooltip is anchored to that segment.
                    Box(modifier = Modifier.weight(overProgress)) {
                        Tooltip(
                            popupOptions = TooltipDefaults.popupOptions(
                                cornerRadius = 4.dp,
                                arrowHeight = 6.dp,
                                alignments = listOf(
                                    TooltipAlignment.Top,
                                    TooltipAlignment.Bottom
                                ),
                            ),
                            tooltip = {},
                            content = {},
                        )
                    }
                }

            }
        }
    }
}
