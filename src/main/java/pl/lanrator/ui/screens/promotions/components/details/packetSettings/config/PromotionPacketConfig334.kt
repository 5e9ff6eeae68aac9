/*
 * Configures a price-quantity, min-quantities packet on the max-packages data type. Each
 * package-related choice here uses its limited form: a progress bar for a minimum and its
 * multiples up to a limit, progress text reading used X of Y packs, and add and delete buttons
 * that respect a limit. A default benefit header is shown, and cards show both the promotion price
 * and the covered quantity. The class forwards its coroutine scope to PromotionPacketSettings and
 * overrides initView.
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
 * The scope is forwarded unchanged to the base class constructor.
 */
class PromotionPacketConfig334(private val viewModelScope: CoroutineScope) : PromotionPacketSettings(viewModelScope) {

    /**
     * The bar, the text and the buttons all name limit-aware variants together, so changing only
     * one of them would leave the packet view mixing limited and unlimited behaviour.
     * progressBarTextType is omitted and keeps its declared default. Each call returns a new
     * instance built from these constants.
     */
    override fun initView(): PromotionPacketViewSettings = PromotionPacketViewSettings(
        dataType = PromotionPacketDataType.MaxPackages,
        progressBarSettings = PromotionPacketProgressBarSettings.BuyMinimumAndMultipleWithLimit,
        progressBarTextSettings = PromotionPacketProgressBarTextSettings.UsedXofYPacks,
        promotionType = PromotionDetailsSettings.PromotionType.PRICE_QUANTITY,
        packetType = PromotionPacketType.MinQuantities,
        addOrDeleteButtonsSettings = PromotionPacketAddOrDeleteButtonsSettings.AvailableButtonsWithLimit,
        benefitHeaderSettings = PromotionPacketBenefitHeaderSettings(),
        productCardSettings = PromotionPacketProductCardSettings(
            promotionPriceVisible = true,
            quantityCoveredThePromotionVisible = true
        ),
    )
}
