/*
 * Gives a PRICE_QUANTITY packet promotion UsedXofYUnits progress text and a default benefit
 * header. No progress bar setting is passed, so the bar and all other unset fields use the
 * PromotionPacketViewSettings defaults, and the scope only reaches the base class.
 */
package pl.lanrator.ui.screens.promotions.components.details.packetSettings.config

import kotlinx.coroutines.CoroutineScope
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketBenefitHeaderSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketDataType
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketProgressBarTextSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketViewSettings

internal class PromotionPacketConfig311(private val viewModelScope: CoroutineScope): PromotionPacketSettings(viewModelScope) {
    /**
     * Differs from PromotionPacketConfig310 by omitting progressBarSettings and by using a
     * units-based progress text instead of UsedXPacks.
     */
    override fun initView() = PromotionPacketViewSettings(
        dataType = PromotionPacketDataType.DefaultType,
        progressBarTextSettings = PromotionPacketProgressBarTextSettings.UsedXofYUnits,
        benefitHeaderSettings = PromotionPacketBenefitHeaderSettings(),
        promotionType = PromotionDetailsSettings.PromotionType.PRICE_QUANTITY
    )
}
