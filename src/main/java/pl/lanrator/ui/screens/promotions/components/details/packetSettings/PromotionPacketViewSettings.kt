/*
 * Holds the display options for a promotion packet view, each with a default, so callers override
 * only what differs. The tooltip default is not fixed: it is worked out from the chosen progress
 * bar kind and its text setting. With every default left alone, BuyMinimum plus NoText gives a
 * tooltip with the single-bar flag on and the multiple-bar flag off.
 */
package pl.lanrator.ui.screens.promotions.components.details.packetSettings

import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsBenefitType
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings.PromotionType

/**
 * Kotlin evaluates default arguments in order, so tooltipSettings must stay after
 * progressBarSettings and progressBarTextSettings. Passing tooltipSettings explicitly skips the
 * derivation. copy() with a new progressBarSettings keeps the old tooltip and does not recompute
 * it.
 */
data class PromotionPacketViewSettings(
    val dataType: PromotionPacketDataType = PromotionPacketDataType.DefaultType,
    val progressBarSettings: PromotionPacketProgressBarSettings = PromotionPacketProgressBarSettings.BuyMinimum,
    val progressBarTextSettings: PromotionPacketProgressBarTextSettings = PromotionPacketProgressBarTextSettings.NoText,
    val tooltipSettings: PromotionPacketTooltipSettings = progressBarSettings.defaultTooltip(progressBarTextSettings),
    val addOrDeleteButtonsSettings: PromotionPacketAddOrDeleteButtonsSettings = PromotionPacketAddOrDeleteButtonsSettings.NoButtons,
    val benefitHeaderSettings: PromotionPacketBenefitHeaderSettings = PromotionPacketBenefitHeaderSettings(),
    val benefitType: PromotionDetailsBenefitType = PromotionDetailsBenefitType.Benefit,
    val footerSettings: PromotionPacketFooterSettings = PromotionPacketFooterSettings.Basic,
    val productCardSettings: PromotionPacketProductCardSettings = PromotionPacketProductCardSettings(),
    val showPromoPoolExhaustionMessage: Boolean = false,
    val progressBarTextType: PromotionPacketProgressBarTextType = PromotionPacketProgressBarTextType.Unit,
    val packetType: PromotionPacketType = PromotionPacketType.Default,
    val conditionsTitleText: PromotionPacketConditionsTitleText = PromotionPacketConditionsTitleText.ProductAvailableOnSale,
    val promotionType: PromotionType = PromotionType.PRICE_QUANTITY,
    val footerText: PromotionPacketFooterText = PromotionPacketFooterText()
)

// Tooltip shown by default for a progress bar kind and its text setting.
private fun PromotionPacketProgressBarSettings.defaultTooltip(
    progressBarTextSettings: PromotionPacketProgressBarTextSettings
): PromotionPacketTooltipSettings {
    // Only these three text settings turn on the single-bar tooltip; any other setting turns it
    // off.
    val showTooltipText = listOf(
        PromotionPacketProgressBarTextSettings.UsedXPacks,
        PromotionPacketProgressBarTextSettings.UsedXUnits,
        PromotionPacketProgressBarTextSettings.NoText
    ).contains(progressBarTextSettings)

    // With no else branch, this when expression must cover every progress bar kind, so a new kind
    // needs its own branch here.
    return when (this) {
        // Only this kind depends on the text setting. For example, UsedXUnits gives single true,
        // multiple false.
        PromotionPacketProgressBarSettings.BuyMinimum -> PromotionPacketTooltipSettings(
            singleFullfiledProgressBarEnabled = showTooltipText,
            multipleFullfiledProgressBarEnabled = false,
        )
        // Both multiple kinds ignore the text setting and always enable only the multiple-bar
        // tooltip.
        PromotionPacketProgressBarSettings.BuyMinimumAndMultiple,
        PromotionPacketProgressBarSettings.BuyMinimumAndMultipleWithLimit -> PromotionPacketTooltipSettings(
            singleFullfiledProgressBarEnabled = false,
            multipleFullfiledProgressBarEnabled = true,
        )
    }
}
