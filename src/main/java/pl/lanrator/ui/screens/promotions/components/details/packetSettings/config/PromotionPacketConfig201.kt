/*
 * Builds the fixed display settings for a gratis-quantity packet promotion: gratis granted in the
 * cart, a minimum-and-multiple progress bar, a "used X packs" text and a freebies-count footer.
 * Only the add/delete buttons and the benefit header depend on the basket type, which is read each
 * time initView runs.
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
class PromotionPacketConfig201(
    private val viewModelScope: CoroutineScope,
    private val baskets: Baskets
): PromotionPacketSettings(viewModelScope) {
    /**
     * Builds a new settings object on each call, so a change of basket type shows only in objects
     * built after it.
     */
    override fun initView(): PromotionPacketViewSettings {
        // The header flags exclude each other: SelfService shows only the full package, Base only
        // the bonus, and any other type hides both. For example, a Base basket yields
        // AvailableButtons, bonusVisible true and fullPackageVisible false.
        return PromotionPacketViewSettings(
            dataType = PromotionPacketDataType.GratisGrantedInCart,
            progressBarSettings = PromotionPacketProgressBarSettings.BuyMinimumAndMultiple,
            progressBarTextSettings = PromotionPacketProgressBarTextSettings.UsedXPacks,
            addOrDeleteButtonsSettings = when(baskets.type.value!!) {
                // Only a Base basket gets buttons, and every other type gets NoButtons. The !!
                // requires baskets.type to hold a value, because a null throws
                // NullPointerException before anything is built.
                BasketType.Base -> PromotionPacketAddOrDeleteButtonsSettings.AvailableButtons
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
