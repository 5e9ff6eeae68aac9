/*
 * Defines a PRICE_QUANTITY packet promotion with default benefit header and product card settings.
 * No progress bar or progress text arguments are passed, so those take the view settings defaults,
 * and all behaviour stays with PromotionPacketSettings.
 */
package pl.lanrator.ui.screens.promotions.components.details.packetSettings.config

import kotlinx.coroutines.CoroutineScope
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketBenefitHeaderSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketDataType
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketProductCardSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketViewSettings

internal class PromotionPacketConfig312(private val viewModelScope: CoroutineScope): PromotionPacketSettings(viewModelScope) {
    /**
     * The product card settings come from their no-argument constructor rather than the four false
     * flags used in PromotionPacketConfig302, so the card flags keep their defaults.
     */
    override fun initView() = PromotionPacketViewSettings(
        dataType = PromotionPacketDataType.DefaultType,
        benefitHeaderSettings = PromotionPacketBenefitHeaderSettings(),
        productCardSettings = PromotionPacketProductCardSettings(),
        promotionType = PromotionDetailsSettings.PromotionType.PRICE_QUANTITY
    )
}
