/*
 * Supplies the view configuration for a price-value packet variant as a PromotionPacketSettings
 * subclass that forwards its coroutine scope to the base constructor and overrides initView. Its
 * layout follows PromotionPacketConfig104: MaxPackages data, the BuyMinimumAndMultipleWithLimit
 * bar, the UsedXofYPacks text, the AvailableButtonsWithLimit buttons and a header with
 * limitInformationVisible. It is switched to price values.
 */
package pl.lanrator.ui.screens.promotions.components.details.packetSettings.config

import kotlinx.coroutines.CoroutineScope

import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketAddOrDeleteButtonsSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketBenefitHeaderSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketDataType
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketProgressBarSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketProgressBarTextSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketProgressBarTextType
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketTooltipSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketType
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketViewSettings

/**
 * PROMOTION PRICE / PRICE / FIXED PRICE / WITH LIMITATION
 */

class PromotionPacketConfig108 (private val viewModelScope: CoroutineScope): PromotionPacketSettings(viewModelScope) {
    /**
     * Compared with 104, four settings change: multipleFullfiledProgressBarEnabled is true rather
     * than false, the progress text is typed as Price, packetType is MinValue as in 106, and
     * promotionType is PRICE_VALUE. No productCardSettings is passed, so the card keeps the view
     * settings default. This differs from 105, 106 and 107, which show the promotion price on the
     * card.
     */
    override fun initView() = PromotionPacketViewSettings(
        dataType = PromotionPacketDataType.MaxPackages,
        progressBarSettings = PromotionPacketProgressBarSettings.BuyMinimumAndMultipleWithLimit,
        progressBarTextSettings = PromotionPacketProgressBarTextSettings.UsedXofYPacks,
        tooltipSettings = PromotionPacketTooltipSettings(
            multipleFullfiledProgressBarEnabled = true,
            usedXofYPacksMaximumTooltip = true
        ),
        addOrDeleteButtonsSettings = PromotionPacketAddOrDeleteButtonsSettings.AvailableButtonsWithLimit,
        benefitHeaderSettings = PromotionPacketBenefitHeaderSettings(
            limitInformationVisible = true
        ),
        progressBarTextType = PromotionPacketProgressBarTextType.Price,
        packetType = PromotionPacketType.MinValue,
        promotionType = PromotionDetailsSettings.PromotionType.PRICE_VALUE
    )
}
