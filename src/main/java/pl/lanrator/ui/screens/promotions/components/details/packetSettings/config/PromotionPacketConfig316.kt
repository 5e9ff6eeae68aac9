/*
 * Sets up a price-value promotion packet much like the buy-minimum variants: default data, a
 * buy-minimum progress bar, no add or delete buttons, and cards showing both promotion price and
 * covered quantity. What sets it apart is that the progress bar text is turned on as used X of Y
 * units, and that a benefit header is supplied. The class only forwards its coroutine scope to
 * PromotionPacketSettings and overrides initView.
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
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketViewSettings

/**
 * The scope goes straight to the base class constructor.
 */
class PromotionPacketConfig316(private val viewModelScope: CoroutineScope) : PromotionPacketSettings(viewModelScope) {

    /**
     * The text type stays Price while the text setting is UsedXofYUnits, so both values reach the
     * view together. The benefit header is built with no arguments and so carries only its own
     * constructor defaults. Parameters left out fall back to the defaults of
     * PromotionPacketViewSettings.
     */
    override fun initView(): PromotionPacketViewSettings = PromotionPacketViewSettings(
        dataType = PromotionPacketDataType.DefaultType,
        progressBarSettings = PromotionPacketProgressBarSettings.BuyMinimum,
        progressBarTextType = PromotionPacketProgressBarTextType.Price,
        progressBarTextSettings = PromotionPacketProgressBarTextSettings.UsedXofYUnits,
        promotionType = PromotionDetailsSettings.PromotionType.PRICE_VALUE,
        addOrDeleteButtonsSettings = PromotionPacketAddOrDeleteButtonsSettings.NoButtons,
        benefitHeaderSettings = PromotionPacketBenefitHeaderSettings(),
        productCardSettings = PromotionPacketProductCardSettings(
            promotionPriceVisible = true,
            quantityCoveredThePromotionVisible = true
        )
    )
}
