/*
 * Produces packet view settings for a gratis-quantity promotion with a pack limit. It combines the
 * MaxPackages data, limited progress bar and X-of-Y text of the 212 configuration with the
 * MinQuantities packet type and quantity-based promotion type of 213. initView reads the current
 * basket type to pick the buttons and header flags, and it builds a new settings object on each
 * call. The scope is only forwarded to PromotionPacketSettings.
 */
package pl.lanrator.ui.screens.promotions.components.details.packetSettings.config

import kotlinx.coroutines.CoroutineScope

import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsBenefitType
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketAddOrDeleteButtonsSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketBenefitHeaderSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketDataType
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketFooterSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketProductCardSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketProgressBarSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketProgressBarTextSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketType
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketViewSettings

// Variant with an order limit on the add/remove buttons
class PromotionPacketConfig214(
    private val viewModelScope: CoroutineScope,
    private val baskets: Baskets
) : PromotionPacketSettings(viewModelScope) {

    override fun initView(): PromotionPacketViewSettings {
        // Unlike 212, progressBarTextType is not passed here, so the constructor default is used
        // rather than Price. conditionsTitleText is also left at its default.
        return PromotionPacketViewSettings(
            dataType = PromotionPacketDataType.MaxPackages,
            progressBarSettings = PromotionPacketProgressBarSettings.BuyMinimumAndMultipleWithLimit,
            progressBarTextSettings = PromotionPacketProgressBarTextSettings.UsedXofYPacks,
            addOrDeleteButtonsSettings = when (baskets.type.value) {
                // Base baskets get the limited variant of the add and remove buttons, while
                // SelfService or any other type falls to else and shows none. For example,
                // SelfService yields NoButtons together with fullPackageVisible true and
                // bonusVisible false.
                BasketType.Base -> PromotionPacketAddOrDeleteButtonsSettings.AvailableButtonsWithLimit
                else -> PromotionPacketAddOrDeleteButtonsSettings.NoButtons
            },
            benefitHeaderSettings = PromotionPacketBenefitHeaderSettings(
                fullPackageVisible = baskets.type.value == BasketType.SelfService,
                bonusVisible = baskets.type.value == BasketType.Base
            ),
            benefitType = PromotionDetailsBenefitType.Gratis,
            productCardSettings = PromotionPacketProductCardSettings(),
            packetType = PromotionPacketType.MinQuantities,
            promotionType = PromotionDetailsSettings.PromotionType.GRATIS_QUANTITY,
            footerSettings = PromotionPacketFooterSettings.WithFreebiesCount
        )
    }
}
