/*
 * Produces packet view settings for a gratis-quantity promotion where the basket type decides both
 * the header and whether pack quantities can be edited. initView reads baskets.type.value twice
 * per call, once for the button choice and once for the header flags. It returns a freshly built
 * PromotionPacketViewSettings, and nothing is cached between calls. The scope only passes through
 * to PromotionPacketSettings.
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

/**
 * Gratis-quantity variant of 211 with default product cards and MinQuantities packets;
 * add/remove buttons depend on the basket type.
 */
class PromotionPacketConfig213(
    private val viewModelScope: CoroutineScope,
    private val baskets: Baskets
) : PromotionPacketSettings(viewModelScope) {

    /**
     * With a Base basket the result has AvailableButtons, bonusVisible true and fullPackageVisible
     * false. With SelfService it has NoButtons, fullPackageVisible true and bonusVisible false.
     * conditionsTitleText and progressBarTextType are omitted, so their constructor defaults
     * apply.
     */
    override fun initView(): PromotionPacketViewSettings {
        // Unlike 211 and 212, promotionType is GRATIS_QUANTITY, while packetDataType and the
        // progress bar stay the same as 211.
        return PromotionPacketViewSettings(
            dataType = PromotionPacketDataType.GratisGrantedInCart,
            progressBarSettings = PromotionPacketProgressBarSettings.BuyMinimumAndMultiple,
            progressBarTextSettings = PromotionPacketProgressBarTextSettings.UsedXPacks,
            addOrDeleteButtonsSettings = when (baskets.type.value) {
                // Only a Base basket gets editable quantities. SelfService and every other value
                // fall to the else branch, so the when needs no case per basket type and still
                // covers all of them.
                BasketType.Base -> PromotionPacketAddOrDeleteButtonsSettings.AvailableButtons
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
