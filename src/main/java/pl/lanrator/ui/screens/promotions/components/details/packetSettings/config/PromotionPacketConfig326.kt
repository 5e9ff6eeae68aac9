/*
 * Sets up a gratis-with-quantities packet on a price-value promotion. The progress bar is
 * buy-minimum with its text type set to Price but its text switched off. There are no add or
 * delete buttons, a default benefit header is shown, and the footer carries the gratis quantity
 * and benefit. The conditions title asks the user to buy to fulfil the promotion. The class passes
 * its coroutine scope to PromotionPacketSettings and overrides initView.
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
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketViewSettings

/**
 * The scope is forwarded unchanged to the base class constructor.
 */
class PromotionPacketConfig326(private val viewModelScope: CoroutineScope) : PromotionPacketSettings(viewModelScope) {

    /**
     * Unlike the other gratis config, this one names promotionType and progressBarTextType
     * outright. Its product cards hide the promotion price but show the quantity covered. No
     * footerText is passed, so the footer uses whatever text default PromotionPacketViewSettings
     * declares. Every other omitted parameter also falls back to its declared default, and each
     * call builds a fresh instance.
     */
    override fun initView(): PromotionPacketViewSettings = PromotionPacketViewSettings(
        dataType = PromotionPacketDataType.DefaultType,
        progressBarSettings = PromotionPacketProgressBarSettings.BuyMinimum,
        progressBarTextType = PromotionPacketProgressBarTextType.Price,
        progressBarTextSettings = PromotionPacketProgressBarTextSettings.NoText,
        promotionType = PromotionDetailsSettings.PromotionType.PRICE_VALUE,
        addOrDeleteButtonsSettings = PromotionPacketAddOrDeleteButtonsSettings.NoButtons,
        benefitHeaderSettings = PromotionPacketBenefitHeaderSettings(),
        productCardSettings = PromotionPacketProductCardSettings(
            promotionPriceVisible = false,
            quantityCoveredThePromotionVisible = true
        ),
        benefitType = PromotionDetailsBenefitType.GratisWithQuantities,
        footerSettings = PromotionPacketFooterSettings.WithGratisQuantityAndBenefit,
        conditionsTitleText = PromotionPacketConditionsTitleText.BuyToFulfillThePromotion
    )
}
