/*
 * Shows a promotion's maximum quantity as a caption with a help tooltip above a formatted value.
 * The isMaxQuantityActive flag picks both the tooltip description and the value color. The value
 * line shows "-" when the amount is null or zero.
 */
package pl.lanrator.ui.screens.promotions.components.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.ui.base.decimal
import pl.lanrator.ui.base.getStringResource
import pl.lanrator.ui.base.unitShown
import pl.lanrator.ui.components.HurtTextWithHelpIcon
import pl.lanrator.ui.components.tooltip.TooltipAlignment
import pl.lanrator.ui.components.tooltip.TooltipDefaults
import pl.lanrator.ui.theme.Black
import pl.lanrator.ui.theme.Red
import pl.lanrator.ui.theme.color
import pl.lanrator.ui.theme.StyleBodySmallBoldClean as styleBodySmallBoldClean
import pl.lanrator.ui.theme.StyleCaptionSmallSemiBoldClean as styleCaptionSmallSemiBoldClean

@Composable
fun PromotionDetailsMaxCount(
    modifier: Modifier = Modifier,
    isMaxQuantityActive: Boolean,
    value: Double?,
    unit: String,
    isCollectivePackaging: Boolean = false
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The caption's tooltip stays for 5000 ms, is placed above the icon and its popup is not
        // focusable; its description switches between two strings depending on whether the limit
        // is active.
        HurtTextWithHelpIcon(
            text = stringResource(R.string.promotion_packet_max_count),
            style = styleCaptionSmallSemiBoldClean,
            showHelpIcon = true,
            functionalText = if (isMaxQuantityActive) stringResource(R.string.promotion_packet_max_count_description_2) else
                stringResource(R.string.promotion_packet_max_count_description_1),
            tooltipDuration = 5000L,
            supportingPopupOptions = TooltipDefaults.popupOptions(
                alignments = listOf(TooltipAlignment.Top),
                focusable = false
            )
        )
        // Keyed on isMaxQuantityActive, so the color is recomputed only when that flag changes:
        // red while the limit is active, black otherwise.
        val color = remember(isMaxQuantityActive) {
           if (isMaxQuantityActive) Red else Black
        }
        Text(
            text = value?.let {
                // Zero is handled like null and renders "-" instead of a zero quantity.
                if (it != 0.0) {
                    // The amount is formatted with the "#.##" pattern, then a space and a suffix:
                    // the package-amount string when isCollectivePackaging is true (the unit
                    // argument is then unused), otherwise unit passed through unitShown.
                    val amount =
                        it.decimal("#.##")
                    "$amount ${
                        if (isCollectivePackaging) getStringResource(R.string.package_ammount)
                        else unit.unitShown()
                    }"
                } else {
                    "-"
                }
            } ?: "-",
            style = styleBodySmallBoldClean.color(color)
        )
    }
}
