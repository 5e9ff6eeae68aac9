/*
 * Shows a promotion's minimum quantity: a caption with a help tooltip over the count, formatted
 * with "#.##" and followed by its unit, or "-" when the count is null or zero. Unlike the
 * maximum-quantity field, it has no active state, always draws the value in black and leaves
 * tooltip focusability at its default.
 */
package pl.lanrator.ui.screens.promotions.components.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.ui.base.decimal
import pl.lanrator.ui.base.unitShown
import pl.lanrator.ui.components.HurtTextWithHelpIcon
import pl.lanrator.ui.components.tooltip.TooltipAlignment
import pl.lanrator.ui.components.tooltip.TooltipDefaults
import pl.lanrator.ui.theme.Black
import pl.lanrator.ui.theme.StyleBodySmallBoldClean as styleBodySmallBoldClean
import pl.lanrator.ui.theme.StyleCaptionSmallSemiBoldClean as styleCaptionSmallSemiBoldClean

@Composable
fun PromotionDetailsMinCount(
    modifier: Modifier = Modifier,
    count: Double?,
    unitOfMeasure: String
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The tooltip stays for 5000 ms and is placed above the icon; its description text never
        // changes.
        HurtTextWithHelpIcon(
            text = stringResource(R.string.promotion_packet_min_count),
            style = styleCaptionSmallSemiBoldClean,
            showHelpIcon = true,
            functionalText = stringResource(R.string.promotion_packet_min_count_description),
            tooltipDuration = 5000L,
            supportingPopupOptions = TooltipDefaults.popupOptions(
                alignments = listOf(TooltipAlignment.Top)
            )
        )
        Text(
            text = count?.let {
                // A zero count renders "-", the same as a null one; any other value is formatted,
                // then a space and unitOfMeasure passed through unitShown.
                if (it != 0.0) {
                    "${it.decimal("#.##")} ${unitOfMeasure.unitShown()}"
                } else
                    "-"
            } ?: "-",
            style = styleBodySmallBoldClean,
            color = Black
        )
    }
}
