/*
 * Builds the fixed display settings for a gratis-quantity packet promotion that never offers
 * add/delete buttons. It counts gratis granted in the cart, shows a minimum-and-multiple progress
 * bar with a "used X packs" text, and has a freebies-count footer. Only the benefit header follows
 * the basket type, which is read when initView runs.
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
class PromotionPacketConfig202(
    private val viewModelScope: CoroutineScope,
    private val baskets: Baskets
): PromotionPacketSettings(viewModelScope) {
    /**
     * Returns a new object on each call with the same values as PromotionPacketConfig205.
     */
    override fun initView(): PromotionPacketViewSettings {
        // No !! is used, so a null basket type does not throw here. It hides both header parts.
        // SelfService shows only the full package, Base shows only the bonus, and any other type
        // shows neither, because the flags exclude each other.
        return PromotionPacketViewSettings(
            dataType = PromotionPacketDataType.GratisGrantedInCart,
            progressBarSettings = PromotionPacketProgressBarSettings.BuyMinimumAndMultiple,
            progressBarTextSettings = PromotionPacketProgressBarTextSettings.UsedXPacks,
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
