/*
 * Configures a PRICE_QUANTITY packet promotion built on the MaxPackages data type, combined with
 * the BuyMinimumAndMultipleWithLimit bar and UsedXofYPacks text. It is the only configuration here
 * whose data type is not DefaultType. Only initView is overridden; everything else comes from
 * PromotionPacketSettings.
 */
package pl.lanrator.ui.screens.promotions.components.details.packetSettings.config

import kotlinx.coroutines.CoroutineScope
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketBenefitHeaderSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketDataType
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketProgressBarSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketProgressBarTextSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketTooltipSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketViewSettings

internal class PromotionPacketConfig313(private val viewModelScope: CoroutineScope): PromotionPacketSettings(viewModelScope) {
    /**
     * The tooltip settings get two positional flags, false then true, whose order must match the
     * PromotionPacketTooltipSettings constructor. The third flag, which PromotionPacketConfig307
     * passes, keeps its default here.
     */
    override fun initView() = PromotionPacketViewSettings(
        dataType = PromotionPacketDataType.MaxPackages,
        progressBarSettings = PromotionPacketProgressBarSettings.BuyMinimumAndMultipleWithLimit,
        tooltipSettings = PromotionPacketTooltipSettings(
            false,
            true
        ),
        progressBarTextSettings = PromotionPacketProgressBarTextSettings.UsedXofYPacks,
        benefitHeaderSettings = PromotionPacketBenefitHeaderSettings(),
        promotionType = PromotionDetailsSettings.PromotionType.PRICE_QUANTITY
    )
}
