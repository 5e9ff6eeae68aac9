/*
 * Supplies the view configuration for a packet variant whose data type is MaxPackages, again as a
 * PromotionPacketSettings subclass that hands its coroutine scope to the base constructor and
 * overrides initView. MaxPackages data is set together with the BuyMinimumAndMultipleWithLimit
 * bar, the UsedXofYPacks text and the AvailableButtonsWithLimit buttons. The limit variant is
 * therefore chosen consistently for the bar, the text and the buttons.
 */
package pl.lanrator.ui.screens.promotions.components.details.packetSettings.config

import kotlinx.coroutines.CoroutineScope

import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketAddOrDeleteButtonsSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketBenefitHeaderSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketDataType
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketProgressBarSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketProgressBarTextSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketTooltipSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketViewSettings

/**
 * PROMOTION PRICE / QUANTITY / INCREASE QUANTITY / WITH LIMITATION AND TOOLTIPS
 */

class PromotionPacketConfig104 (private val viewModelScope: CoroutineScope): PromotionPacketSettings(viewModelScope) {
    /**
     * The tooltip settings set multipleFullfiledProgressBarEnabled to false explicitly and turn
     * usedXofYPacksMaximumTooltip on, and the benefit header sets limitInformationVisible.
     * PromotionPacketConfig108 repeats this setup with four changes:
     * multipleFullfiledProgressBarEnabled true, the Price text type, the MinValue packet type and
     * PRICE_VALUE. No product card settings are passed, so the card keeps the view settings
     * default.
     */
    override fun initView() = PromotionPacketViewSettings(
        dataType = PromotionPacketDataType.MaxPackages,
        progressBarSettings = PromotionPacketProgressBarSettings.BuyMinimumAndMultipleWithLimit,
        progressBarTextSettings = PromotionPacketProgressBarTextSettings.UsedXofYPacks,
        tooltipSettings = PromotionPacketTooltipSettings(
            multipleFullfiledProgressBarEnabled = false,
            usedXofYPacksMaximumTooltip = true
        ),
        addOrDeleteButtonsSettings = PromotionPacketAddOrDeleteButtonsSettings.AvailableButtonsWithLimit,
        benefitHeaderSettings = PromotionPacketBenefitHeaderSettings(
            limitInformationVisible = true
        ),
        promotionType = PromotionDetailsSettings.PromotionType.PRICE_QUANTITY
    )
}
