/*
 * Configures a packet promotion measured by price: the view settings set progressBarTextType to
 * Price and promotionType to PRICE_VALUE on top of the BuyMinimum bar with no text.
 * changeMaxQuantiyForPositions caps position quantities from the loaded details. The coroutine
 * scope and all other behaviour go to PromotionPacketSettings.
 */
package pl.lanrator.ui.screens.promotions.components.details.packetSettings.config

import kotlinx.coroutines.CoroutineScope
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsBenefitType
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketAddOrDeleteButtonsSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketBenefitHeaderSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketConditionsTitleText
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketDataType
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketFooterSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketProductCardSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketProgressBarSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketProgressBarTextSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketProgressBarTextType
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketTooltipSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketViewSettings

/**
 * The scope is only forwarded to the base constructor; nothing in this class reads it.
 */
internal class PromotionPacketConfig307(private val viewModelScope: CoroutineScope): PromotionPacketSettings(viewModelScope) {
    /**
     * Matches PromotionPacketConfig303 except for the tooltip flags and the last two arguments,
     * which only this configuration among these sets. The tooltip flags are positional, so they
     * depend on the constructor's parameter order: the first and third are false and the second is
     * true.
     */
    override fun initView() = PromotionPacketViewSettings(
        dataType = PromotionPacketDataType.DefaultType,
        progressBarSettings = PromotionPacketProgressBarSettings.BuyMinimum,
        progressBarTextSettings = PromotionPacketProgressBarTextSettings.NoText,
        tooltipSettings = PromotionPacketTooltipSettings(
            false,
            true,
            false
        ),
        addOrDeleteButtonsSettings = PromotionPacketAddOrDeleteButtonsSettings.NoButtons,
        benefitHeaderSettings = PromotionPacketBenefitHeaderSettings(
            bonusWithQuantitiesVisible = true
        ),
        productCardSettings = PromotionPacketProductCardSettings(false, false, false, false),
        benefitType = PromotionDetailsBenefitType.GratisWithQuantities,
        footerSettings = PromotionPacketFooterSettings.WithGratisQuantityAndBenefit,
        conditionsTitleText = PromotionPacketConditionsTitleText.BuyToFulfillThePromotion,
        progressBarTextType = PromotionPacketProgressBarTextType.Price,
        promotionType = PromotionDetailsSettings.PromotionType.PRICE_VALUE
    )

    /**
     * Applies the same cap as in PromotionPacketConfig303. paramsState.value is read on each call,
     * giving details.maxQuantity, or null when no details are present.
     */
    override fun changeMaxQuantiyForPositions() = paramsState.value.details?.maxQuantity
}
