/*
 * Supplies a fixed view configuration for one promotion packet variant. The class extends
 * PromotionPacketSettings and passes the coroutine scope it is given on to that base constructor.
 * It overrides initView to return the settings.
 */
package pl.lanrator.ui.screens.promotions.components.details.packetSettings.config

import kotlinx.coroutines.CoroutineScope

import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketAddOrDeleteButtonsSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketDataType
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketProgressBarTextSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketViewSettings

/**
 * PROMOTION PRICE / QUANTITY / INCREASE QUANTITY / NO LIMITATION
 */

class PromotionPacketConfig101 (private val viewModelScope: CoroutineScope): PromotionPacketSettings(viewModelScope) {
    /**
     * Builds a new PromotionPacketViewSettings on every call. progressBarSettings and every other
     * parameter not named here take the defaults declared by PromotionPacketViewSettings, so
     * changing those defaults also changes this variant.
     */
    override fun initView() = PromotionPacketViewSettings(
        dataType = PromotionPacketDataType.DefaultType,
        progressBarTextSettings = PromotionPacketProgressBarTextSettings.NoText,
        addOrDeleteButtonsSettings = PromotionPacketAddOrDeleteButtonsSettings.AvailableButtons,
        promotionType = PromotionDetailsSettings.PromotionType.PRICE_QUANTITY
    )
}
