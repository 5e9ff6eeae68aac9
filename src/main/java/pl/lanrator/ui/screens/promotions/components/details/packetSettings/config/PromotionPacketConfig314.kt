/*
 * Gives one promotion packet variant its fixed display setup by forwarding the caller's coroutine
 * scope to PromotionPacketSettings and overriding initView. The settings it returns use default
 * data, a buy-minimum progress bar whose text type is price but whose text is switched off, a
 * price-value promotion, no add or delete buttons, and product cards that show both the promotion
 * price and the quantity covered by the promotion.
 */
package pl.lanrator.ui.screens.promotions.components.details.packetSettings.config

import kotlinx.coroutines.CoroutineScope

import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketAddOrDeleteButtonsSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketDataType
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketProductCardSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketProgressBarSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketProgressBarTextSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketProgressBarTextType
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketViewSettings

/**
 * The constructor scope is handed unchanged to the base class constructor, and nothing in this
 * class launches work of its own.
 */
class PromotionPacketConfig314(private val viewModelScope: CoroutineScope) : PromotionPacketSettings(viewModelScope) {

    /**
     * The expression body builds a new settings object from constants on every call, and any
     * PromotionPacketViewSettings parameter not named here takes the default declared there.
     */
    override fun initView(): PromotionPacketViewSettings = PromotionPacketViewSettings(
        dataType = PromotionPacketDataType.DefaultType,
        progressBarSettings = PromotionPacketProgressBarSettings.BuyMinimum,
        progressBarTextType = PromotionPacketProgressBarTextType.Price,
        progressBarTextSettings = PromotionPacketProgressBarTextSettings.NoText,
        promotionType = PromotionDetailsSettings.PromotionType.PRICE_VALUE,
        addOrDeleteButtonsSettings = PromotionPacketAddOrDeleteButtonsSettings.NoButtons,
        productCardSettings = PromotionPacketProductCardSettings(
            promotionPriceVisible = true,
            quantityCoveredThePromotionVisible = true
        )
    )
}
