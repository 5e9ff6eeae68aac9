/*
 * Supplies the view configuration for another packet variant as a PromotionPacketSettings
 * subclass: the coroutine scope goes straight to the base constructor, and initView returns one
 * fixed PromotionPacketViewSettings. It pairs MaxQuantity data with the UsedXofYUnits text and the
 * AvailableButtonsWithLimit buttons. It passes no progressBarSettings, so the bar setting is
 * whatever PromotionPacketViewSettings declares by default.
 */
package pl.lanrator.ui.screens.promotions.components.details.packetSettings.config

import kotlinx.coroutines.CoroutineScope

import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsBenefitType
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketAddOrDeleteButtonsSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketBenefitHeaderSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketDataType
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketProductCardSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketProgressBarTextSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketViewSettings

/**
 * PROMOTION QUANTITY / INCREASE QUANTITY / WITH LIMITATION
 */

class PromotionPacketConfig103 (private val viewModelScope: CoroutineScope): PromotionPacketSettings(viewModelScope) {
    /**
     * Among configurations 101 to 108, only this one passes benefitType, set to Benefit. The
     * product card is set to show the promotion price and hide the maximum count, while
     * promotionType stays PRICE_QUANTITY. The benefit header is passed with all its own defaults.
     */
    override fun initView() = PromotionPacketViewSettings(
        dataType = PromotionPacketDataType.MaxQuantity,
        progressBarTextSettings = PromotionPacketProgressBarTextSettings.UsedXofYUnits,
        addOrDeleteButtonsSettings = PromotionPacketAddOrDeleteButtonsSettings.AvailableButtonsWithLimit,
        benefitHeaderSettings = PromotionPacketBenefitHeaderSettings(),
        benefitType = PromotionDetailsBenefitType.Benefit,
        productCardSettings = PromotionPacketProductCardSettings(
            promotionPriceVisible = true,
            maxCountVisible = false
        ),
        promotionType = PromotionDetailsSettings.PromotionType.PRICE_QUANTITY
    )
}
