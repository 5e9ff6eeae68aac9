/*
 * Configures a price-quantity promotion packet that works in whole packages. It uses the
 * max-packages data type and the min-quantities packet type. Its progress bar tracks a minimum and
 * its multiples and shows no text. Add and delete buttons are available, a default benefit header
 * is shown, and product cards show both the promotion price and the covered quantity. The class
 * forwards its coroutine scope to PromotionPacketSettings and overrides initView.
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
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketType
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketViewSettings

/**
 * The scope is only passed on to the base class constructor.
 */
class PromotionPacketConfig333(private val viewModelScope: CoroutineScope) : PromotionPacketSettings(viewModelScope) {

    /**
     * progressBarTextType is omitted, so it takes its declared default. The trailing comma after
     * productCardSettings is legal Kotlin and has no effect. The buttons here are AvailableButtons
     * with no limit variant, which sets this config apart from the limited one that shares its
     * data type and packet type.
     */
    override fun initView(): PromotionPacketViewSettings = PromotionPacketViewSettings(
        dataType = PromotionPacketDataType.MaxPackages,
        progressBarSettings = PromotionPacketProgressBarSettings.BuyMinimumAndMultiple,
        progressBarTextSettings = PromotionPacketProgressBarTextSettings.NoText,
        promotionType = PromotionDetailsSettings.PromotionType.PRICE_QUANTITY,
        packetType = PromotionPacketType.MinQuantities,
        addOrDeleteButtonsSettings = PromotionPacketAddOrDeleteButtonsSettings.AvailableButtons,
        benefitHeaderSettings = PromotionPacketBenefitHeaderSettings(),
        productCardSettings = PromotionPacketProductCardSettings(
            promotionPriceVisible = true,
            quantityCoveredThePromotionVisible = true
        ),
    )
}
