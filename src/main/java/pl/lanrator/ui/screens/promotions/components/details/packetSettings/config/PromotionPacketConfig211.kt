/*
 * Builds the view settings for a gratis-value packet promotion whose progress counts used packs
 * with no limit. The class forwards viewModelScope to PromotionPacketSettings and overrides
 * initView. initView reads the current basket type from baskets and turns it into the two
 * benefit-header flags, and every other field is a constant. Each call creates a new
 * PromotionPacketViewSettings, so a later change of basket type shows up only if initView runs
 * again.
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
 * Keeps baskets only to read its type value inside initView, and also hands the scope to the
 * superclass constructor.
 */
class PromotionPacketConfig211(
    private val viewModelScope: CoroutineScope,
    private val baskets: Baskets
) : PromotionPacketSettings(viewModelScope) {

    override fun initView(): PromotionPacketViewSettings {
        // The two header flags are never both true. SelfService gives fullPackageVisible true and
        // bonusVisible false, Base gives the reverse, and any other basket type leaves both false.
        // packetType and conditionsTitleText are not passed, so the constructor defaults apply.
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
            progressBarTextType = PromotionPacketProgressBarTextType.Price,
            promotionType = PromotionDetailsSettings.PromotionType.GRATIS_VALUE
        )
    }
}
