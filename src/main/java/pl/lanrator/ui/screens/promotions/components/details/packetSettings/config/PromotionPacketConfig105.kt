/*
 * Supplies the view configuration for a price-value packet variant. It is a
 * PromotionPacketSettings subclass that forwards its coroutine scope to the base constructor and
 * overrides initView with one fixed PromotionPacketViewSettings. It is the first of configurations
 * 101 to 108 to use PromotionType.PRICE_VALUE and the Price progress bar text type.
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
 * PROMOTION PRICE / PRICE / INCREASE PRICE / NO LIMITATION
 */

class PromotionPacketConfig105 (private val viewModelScope: CoroutineScope): PromotionPacketSettings(viewModelScope) {
    /**
     * The BuyMinimum bar is combined with NoText and NoButtons. Unlike 106, 107 and 108, no
     * benefitHeaderSettings is passed, so the header takes the view settings default. The product
     * card shows the promotion price and hides the maximum count. Each call builds a new settings
     * object.
     */
    override fun initView() = PromotionPacketViewSettings(
        dataType = PromotionPacketDataType.DefaultType,
        progressBarSettings = PromotionPacketProgressBarSettings.BuyMinimum,
        progressBarTextSettings = PromotionPacketProgressBarTextSettings.NoText,
        addOrDeleteButtonsSettings = PromotionPacketAddOrDeleteButtonsSettings.NoButtons,
        productCardSettings = PromotionPacketProductCardSettings(
            promotionPriceVisible = true,
            maxCountVisible = false
        ),
        progressBarTextType = PromotionPacketProgressBarTextType.Price,
        promotionType = PromotionDetailsSettings.PromotionType.PRICE_VALUE
    )
}
