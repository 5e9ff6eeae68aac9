/*
 * Returns the sparest packet view settings: only promotionType is set, to PRICE_QUANTITY, so every
 * other field takes the PromotionPacketViewSettings default. The scope and all behaviour go to
 * PromotionPacketSettings.
 */
package pl.lanrator.ui.screens.promotions.components.details.packetSettings.config

import kotlinx.coroutines.CoroutineScope
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketViewSettings

internal class PromotionPacketConfig309(private val viewModelScope: CoroutineScope): PromotionPacketSettings(viewModelScope) {
    override fun initView() = PromotionPacketViewSettings(
        promotionType = PromotionDetailsSettings.PromotionType.PRICE_QUANTITY,
    )
}
