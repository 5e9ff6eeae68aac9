/*
 * Builds the display settings for a limited gratis-quantity packet promotion that never offers
 * add/delete buttons. It uses max-package data, a minimum-and-multiple progress bar with a limit,
 * a "used X of Y packs" text and a freebies-count footer. Only the benefit header follows the
 * basket type, which is read when initView runs.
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
 * Keeps the basket source for the header flags and hands the coroutine scope to
 * PromotionPacketSettings.
 */
class PromotionPacketConfig206(
    private val viewModelScope: CoroutineScope,
    private val baskets: Baskets
): PromotionPacketSettings(viewModelScope) {
    /**
     * Returns a new object on each call. It matches PromotionPacketConfig203 except that a Base
     * basket also gets NoButtons.
     */
    override fun initView(): PromotionPacketViewSettings {
        // No !! is used, so a null basket type does not throw here. It hides both header parts.
        // SelfService shows only the full package, Base shows only the bonus, and any other type
        // shows neither.
        return PromotionPacketViewSettings(
            dataType = PromotionPacketDataType.MaxPackages,
            progressBarSettings = PromotionPacketProgressBarSettings.BuyMinimumAndMultipleWithLimit,
            progressBarTextSettings = PromotionPacketProgressBarTextSettings.UsedXofYPacks,
            addOrDeleteButtonsSettings = PromotionPacketAddOrDeleteButtonsSettings.NoButtons,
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
