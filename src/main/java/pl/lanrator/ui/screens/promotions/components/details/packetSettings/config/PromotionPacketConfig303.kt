/*
 * Supplies view settings for a packet promotion with the BuyMinimum progress bar and no progress
 * text, and caps position quantities by the promotion's maximum. Besides initView it overrides
 * changeMaxQuantiyForPositions, which reads paramsState. The coroutine scope and the rest of the
 * behaviour belong to PromotionPacketSettings.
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

internal class PromotionPacketConfig303(private val viewModelScope: CoroutineScope): PromotionPacketSettings(viewModelScope) {
    /**
     * Named arguments make the order irrelevant. The no-argument tooltip settings keep every
     * tooltip flag at its default, and all four product card flags are false, as in
     * PromotionPacketConfig302.
     */
    override fun initView() = PromotionPacketViewSettings(
        dataType = PromotionPacketDataType.DefaultType,
        progressBarSettings = PromotionPacketProgressBarSettings.BuyMinimum,
        progressBarTextSettings = PromotionPacketProgressBarTextSettings.NoText,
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

    /**
     * Reads paramsState.value at call time, so the cap follows whatever details are loaded then.
     * With null details the safe call yields null rather than throwing; otherwise the details'
     * maxQuantity is returned unchanged.
     */
    override fun changeMaxQuantiyForPositions() = paramsState.value.details?.maxQuantity
}
