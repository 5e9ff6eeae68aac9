/*
 * Builds view settings for a packet promotion that pairs the BuyMinimumAndMultipleWithLimit
 * progress bar with UsedXofYPacks text, while the benefit header, footer and benefit type follow
 * the gratis-with-quantities pattern. Only initView is overridden, so quantity limits and the rest
 * of the logic stay with PromotionPacketSettings, which receives the coroutine scope.
 */
package pl.lanrator.ui.screens.promotions.components.details.packetSettings.config

import kotlinx.coroutines.CoroutineScope
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsBenefitType
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketAddOrDeleteButtonsSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketBenefitHeaderSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketConditionsTitleText
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketDataType
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketFooterSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketProductCardSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketProgressBarSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketProgressBarTextSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketTooltipSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketViewSettings

/**
 * Unlike PromotionPacketConfig303 and PromotionPacketConfig307, this class does not override
 * changeMaxQuantiyForPositions, so the base class's result applies even though the progress bar
 * has a limit.
 */
internal class PromotionPacketConfig304(private val viewModelScope: CoroutineScope): PromotionPacketSettings(viewModelScope) {
    /**
     * Each call returns a new object. The empty tooltip settings leave every tooltip flag at its
     * default, and all four positional product card flags are false.
     */
    override fun initView() = PromotionPacketViewSettings(
        dataType = PromotionPacketDataType.DefaultType,
        progressBarSettings = PromotionPacketProgressBarSettings.BuyMinimumAndMultipleWithLimit,
        progressBarTextSettings = PromotionPacketProgressBarTextSettings.UsedXofYPacks,
        tooltipSettings = PromotionPacketTooltipSettings(),
        addOrDeleteButtonsSettings = PromotionPacketAddOrDeleteButtonsSettings.NoButtons,
        benefitHeaderSettings = PromotionPacketBenefitHeaderSettings(
            bonusWithQuantitiesVisible = true
        ),
        productCardSettings = PromotionPacketProductCardSettings(false, false, false, false),
        benefitType = PromotionDetailsBenefitType.GratisWithQuantities,
        footerSettings = PromotionPacketFooterSettings.WithGratisQuantityAndBenefit,
        conditionsTitleText = PromotionPacketConditionsTitleText.BuyToFulfillThePromotion
    )
}
