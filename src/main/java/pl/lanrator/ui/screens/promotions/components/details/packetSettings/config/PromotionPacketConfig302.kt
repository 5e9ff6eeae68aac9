/*
 * Produces the fixed view settings for one packet promotion variant. The class hands its coroutine
 * scope to PromotionPacketSettings and overrides only initView, so state handling and every other
 * method come from that base class. The settings pair the BuyMinimumAndMultiple progress bar with
 * UsedXPacks text and show bonus quantities in the benefit header. They also hide the add and
 * delete buttons and use the gratis-with-quantities benefit and footer.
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
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketViewSettings

/**
 * The scope is stored privately and forwarded to the base constructor; no code here reads it.
 */
internal class PromotionPacketConfig302(private val viewModelScope: CoroutineScope): PromotionPacketSettings(viewModelScope) {
    /**
     * This is an expression body, so each call builds a new settings object. tooltipSettings is
     * not passed, so it takes the constructor default, and the four positional product card flags
     * are all false.
     */
    override fun initView() = PromotionPacketViewSettings(
        dataType = PromotionPacketDataType.DefaultType,
        progressBarSettings = PromotionPacketProgressBarSettings.BuyMinimumAndMultiple,
        progressBarTextSettings = PromotionPacketProgressBarTextSettings.UsedXPacks,
        benefitHeaderSettings = PromotionPacketBenefitHeaderSettings(
            bonusWithQuantitiesVisible = true
        ),
        addOrDeleteButtonsSettings = PromotionPacketAddOrDeleteButtonsSettings.NoButtons,
        productCardSettings = PromotionPacketProductCardSettings(false, false, false, false),
        benefitType = PromotionDetailsBenefitType.GratisWithQuantities,
        footerSettings = PromotionPacketFooterSettings.WithGratisQuantityAndBenefit,
        conditionsTitleText = PromotionPacketConditionsTitleText.BuyToFulfillThePromotion
    )
}
