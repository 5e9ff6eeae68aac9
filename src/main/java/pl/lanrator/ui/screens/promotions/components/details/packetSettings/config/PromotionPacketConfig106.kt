/*
 * Supplies the view configuration for a price-value packet variant as a PromotionPacketSettings
 * subclass that forwards its coroutine scope to the base constructor and overrides initView. It
 * differs from PromotionPacketConfig105 in six settings: MaxPackages data, the
 * BuyMinimumAndMultiple bar, the UsedXPacks text, AvailableButtons, a default benefit header and
 * the MinValue packet type.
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
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketType
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketViewSettings

/**
 * PROMOTION PRICE / PRICE / INCREASE PRICE / WITH LIMITATION
 */

class PromotionPacketConfig106 (private val viewModelScope: CoroutineScope): PromotionPacketSettings(viewModelScope) {
    /**
     * The bar, text, buttons and benefit header match PromotionPacketConfig102. Four settings
     * differ: the product card shows the promotion price and hides the maximum count, the progress
     * text is typed as Price, packetType is set to MinValue, and promotionType is PRICE_VALUE
     * instead of PRICE_QUANTITY. The card flags are the same as in 105 and 107. Each call returns
     * a new settings object.
     */
    override fun initView() = PromotionPacketViewSettings(
        dataType = PromotionPacketDataType.MaxPackages,
        progressBarSettings = PromotionPacketProgressBarSettings.BuyMinimumAndMultiple,
        progressBarTextSettings = PromotionPacketProgressBarTextSettings.UsedXPacks,
        addOrDeleteButtonsSettings = PromotionPacketAddOrDeleteButtonsSettings.AvailableButtons,
        benefitHeaderSettings = PromotionPacketBenefitHeaderSettings(),
        productCardSettings = PromotionPacketProductCardSettings(
            promotionPriceVisible = true,
            maxCountVisible = false
        ),
        progressBarTextType = PromotionPacketProgressBarTextType.Price,
        packetType = PromotionPacketType.MinValue,
        promotionType = PromotionDetailsSettings.PromotionType.PRICE_VALUE
    )
}
