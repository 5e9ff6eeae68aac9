/*
 * Sets view settings for a PRICE_QUANTITY packet promotion with the BuyMinimumAndMultiple bar and
 * UsedXPacks text. Tooltip, buttons, product card, benefit type, footer and conditions title are
 * left to the constructor defaults, and all logic comes from PromotionPacketSettings.
 */
package pl.lanrator.ui.screens.promotions.components.details.packetSettings.config

import kotlinx.coroutines.CoroutineScope
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketBenefitHeaderSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketDataType
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketProgressBarSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketProgressBarTextSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketViewSettings

internal class PromotionPacketConfig310(private val viewModelScope: CoroutineScope): PromotionPacketSettings(viewModelScope) {
    /**
     * The benefit header uses its no-argument constructor, so bonusWithQuantitiesVisible keeps its
     * default instead of the true set in PromotionPacketConfig302. Each call builds a new object.
     */
    override fun initView() = PromotionPacketViewSettings(
        dataType = PromotionPacketDataType.DefaultType,
        progressBarSettings = PromotionPacketProgressBarSettings.BuyMinimumAndMultiple,
        progressBarTextSettings = PromotionPacketProgressBarTextSettings.UsedXPacks,
        benefitHeaderSettings = PromotionPacketBenefitHeaderSettings(),
        promotionType = PromotionDetailsSettings.PromotionType.PRICE_QUANTITY
    )
}
