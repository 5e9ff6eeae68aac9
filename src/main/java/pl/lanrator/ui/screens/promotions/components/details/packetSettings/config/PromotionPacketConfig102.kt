/*
 * Supplies the view configuration for another promotion packet variant in the same way as
 * PromotionPacketConfig101: a PromotionPacketSettings subclass that forwards its coroutine scope
 * to the base constructor and overrides initView. Compared with 101 it keeps DefaultType data,
 * AvailableButtons and PRICE_QUANTITY. It adds the BuyMinimumAndMultiple progress bar, the
 * UsedXPacks text, a benefit header and a product card.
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
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketViewSettings

/**
 * PROMOTION PRICE / QUANTITY / INCREASE QUANTITY / WITH LIMITATION
 */

class PromotionPacketConfig102  (private val viewModelScope: CoroutineScope): PromotionPacketSettings(viewModelScope) {
    /**
     * The benefit header and product card are passed as constructor calls with no arguments. Their
     * content therefore comes from the defaults of PromotionPacketBenefitHeaderSettings and
     * PromotionPacketProductCardSettings, not from the view settings defaults for those two
     * parameters. Each call returns a new settings object.
     */
    override fun initView() = PromotionPacketViewSettings(
        dataType = PromotionPacketDataType.DefaultType,
        progressBarSettings = PromotionPacketProgressBarSettings.BuyMinimumAndMultiple,
        progressBarTextSettings = PromotionPacketProgressBarTextSettings.UsedXPacks,
        addOrDeleteButtonsSettings = PromotionPacketAddOrDeleteButtonsSettings.AvailableButtons,
        benefitHeaderSettings = PromotionPacketBenefitHeaderSettings(),
        productCardSettings = PromotionPacketProductCardSettings(),
        promotionType = PromotionDetailsSettings.PromotionType.PRICE_QUANTITY
    )
}
