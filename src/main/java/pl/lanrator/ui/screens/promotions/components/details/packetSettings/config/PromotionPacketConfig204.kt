/*
 * Builds the display settings for a gratis-quantity packet promotion with a limit on packages. It
 * uses max-package data, a minimum-and-multiple progress bar with a limit, a "used X of Y packs"
 * text and a freebies-count footer. The buttons and the benefit header depend on the basket type,
 * read each time initView runs.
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
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketViewSettings

/**
 * Keeps the basket source for initView and hands the coroutine scope to PromotionPacketSettings.
 */
class PromotionPacketConfig204(
    private val viewModelScope: CoroutineScope,
    private val baskets: Baskets
): PromotionPacketSettings(viewModelScope) {
    /**
     * Returns a new object on each call, with the same values as PromotionPacketConfig203.
     */
    override fun initView(): PromotionPacketViewSettings {
        // The header flags exclude each other: SelfService shows only the full package, Base only
        // the bonus, and any other type hides both. For example, a Base basket yields
        // AvailableButtonsWithLimit, bonusVisible true and fullPackageVisible false.
        return PromotionPacketViewSettings(
            dataType = PromotionPacketDataType.MaxPackages,
            progressBarSettings = PromotionPacketProgressBarSettings.BuyMinimumAndMultipleWithLimit,
            progressBarTextSettings = PromotionPacketProgressBarTextSettings.UsedXofYPacks,
            addOrDeleteButtonsSettings = when(baskets.type.value!!) {
                // Only a Base basket gets the limited add/delete buttons, and every other type
                // gets NoButtons. The !! requires baskets.type to hold a value, because a null
                // throws NullPointerException.
                BasketType.Base -> PromotionPacketAddOrDeleteButtonsSettings.AvailableButtonsWithLimit
                else -> PromotionPacketAddOrDeleteButtonsSettings.NoButtons
            },
            benefitHeaderSettings = PromotionPacketBenefitHeaderSettings(
                fullPackageVisible = baskets.type.value == BasketType.SelfService,
                bonusVisible = baskets.type.value == BasketType.Base
            ),
            benefitType = PromotionDetailsBenefitType.Gratis,
            productCardSettings = PromotionPacketProductCardSettings(),
            footerSettings = PromotionPacketFooterSettings.WithFreebiesCount,
            promotionType = PromotionDetailsSettings.PromotionType.GRATIS_QUANTITY
        )
    }

}
