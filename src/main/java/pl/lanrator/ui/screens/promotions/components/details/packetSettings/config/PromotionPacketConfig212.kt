/*
 * Builds the view settings for a gratis-value packet promotion that caps how many packs count. It
 * differs from the 211 configuration only in dataType MaxPackages, the
 * BuyMinimumAndMultipleWithLimit progress bar and the UsedXofYPacks text. initView reads the
 * basket type from baskets at call time to set the benefit-header flags and fills the rest with
 * constants. Add and delete buttons stay hidden whatever the basket type is.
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
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketProgressBarTextType
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketViewSettings

/**
 * Needs Baskets only for the basket-type check in initView, and passes viewModelScope on to
 * PromotionPacketSettings.
 */
class PromotionPacketConfig212(
    private val viewModelScope: CoroutineScope,
    private val baskets: Baskets
) : PromotionPacketSettings(viewModelScope) {

    override fun initView(): PromotionPacketViewSettings {
        // Named arguments make the order here irrelevant. With a Base basket the header gets
        // fullPackageVisible false and bonusVisible true, with SelfService the flags flip, and
        // with any other type both are false. packetType and conditionsTitleText are omitted, so
        // they fall back to the constructor defaults.
        return PromotionPacketViewSettings(
            dataType = PromotionPacketDataType.MaxPackages,
            progressBarSettings = PromotionPacketProgressBarSettings.BuyMinimumAndMultipleWithLimit,
            progressBarTextSettings = PromotionPacketProgressBarTextSettings.UsedXofYPacks,
            progressBarTextType = PromotionPacketProgressBarTextType.Price,
            addOrDeleteButtonsSettings = PromotionPacketAddOrDeleteButtonsSettings.NoButtons,
            benefitHeaderSettings = PromotionPacketBenefitHeaderSettings(
                fullPackageVisible = baskets.type.value == BasketType.SelfService,
                bonusVisible = baskets.type.value == BasketType.Base
            ),
            benefitType = PromotionDetailsBenefitType.Gratis,
            productCardSettings = PromotionPacketProductCardSettings(),
            footerSettings = PromotionPacketFooterSettings.WithFreebiesCount,
            promotionType = PromotionDetailsSettings.PromotionType.GRATIS_VALUE
        )
    }
}
