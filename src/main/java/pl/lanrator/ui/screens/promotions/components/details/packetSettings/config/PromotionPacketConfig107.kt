/*
 * Supplies the view configuration for another price-value packet variant as a
 * PromotionPacketSettings subclass that forwards its coroutine scope to the base constructor and
 * overrides initView. It keeps these settings from PromotionPacketConfig105: the BuyMinimum bar,
 * NoButtons, the product card flags, the Price text type and PRICE_VALUE. It adds MaxQuantity data
 * with the UsedXofYUnits text, a default benefit header and a tooltip setting.
 */
package pl.lanrator.ui.screens.promotions.components.details.packetSettings.config

import kotlinx.coroutines.CoroutineScope

import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketAddOrDeleteButtonsSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketBenefitHeaderSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketDataType
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketProductCardSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketProgressBarSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketProgressBarTextSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketProgressBarTextType
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketTooltipSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketViewSettings

/**
 * PROMOTION PRICE / PRICE / FIXED PRICE / WITH LIMITATION
 */

class PromotionPacketConfig107 (private val viewModelScope: CoroutineScope): PromotionPacketSettings(viewModelScope) {
    /**
     * Among configurations 101 to 108, only this one turns on singleFullfiledProgressBarEnabled,
     * and it does so alongside the single BuyMinimum bar. Configurations 104 and 108, which use
     * the BuyMinimumAndMultipleWithLimit bar, set multipleFullfiledProgressBarEnabled instead.
     * MaxQuantity data with the UsedXofYUnits text is the same pairing used in 103.
     */
    override fun initView() = PromotionPacketViewSettings(
        dataType = PromotionPacketDataType.MaxQuantity,
        progressBarSettings = PromotionPacketProgressBarSettings.BuyMinimum,
        progressBarTextSettings = PromotionPacketProgressBarTextSettings.UsedXofYUnits,
        tooltipSettings = PromotionPacketTooltipSettings(
            singleFullfiledProgressBarEnabled = true
        ),
        addOrDeleteButtonsSettings = PromotionPacketAddOrDeleteButtonsSettings.NoButtons,
        benefitHeaderSettings = PromotionPacketBenefitHeaderSettings(),
        productCardSettings = PromotionPacketProductCardSettings(
            promotionPriceVisible = true,
            maxCountVisible = false
        ),
        progressBarTextType = PromotionPacketProgressBarTextType.Price,
        promotionType = PromotionDetailsSettings.PromotionType.PRICE_VALUE
    )
}
