/*
 * Defines a gratis-quantity packet layout that does not depend on the basket, so unlike the 211 to
 * 214 configurations it takes no Baskets and every value in its settings is a constant. The
 * benefit section uses GratisWithQuantitiesWithCustomPager, matched by the header's
 * bonusWithQuantitiesWithCustomPagerVisible flag, and the footer shows the gratis quantity. Each
 * initView call still builds a new PromotionPacketViewSettings object.
 */
package pl.lanrator.ui.screens.promotions.components.details.packetSettings.config

import kotlinx.coroutines.CoroutineScope

import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsBenefitType
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketAddOrDeleteButtonsSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketBenefitHeaderSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketConditionsTitleText
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketDataType
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketFooterSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketProductCardSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketProgressBarSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketProgressBarTextSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketViewSettings

/**
 * Takes only the coroutine scope, which is forwarded to PromotionPacketSettings.
 */
class PromotionPacketConfig217(
    private val viewModelScope: CoroutineScope,
) : PromotionPacketSettings(viewModelScope) {

    override fun initView(): PromotionPacketViewSettings {
        // The header is built with just one flag set, so fullPackageVisible and bonusVisible keep
        // their defaults. The limited progress bar with UsedXofYPacks text is paired with
        // DefaultType data rather than MaxPackages. No add or delete buttons are offered.
        return PromotionPacketViewSettings(
            dataType = PromotionPacketDataType.DefaultType,
            progressBarSettings = PromotionPacketProgressBarSettings.BuyMinimumAndMultipleWithLimit,
            progressBarTextSettings = PromotionPacketProgressBarTextSettings.UsedXofYPacks,
            addOrDeleteButtonsSettings = PromotionPacketAddOrDeleteButtonsSettings.NoButtons,
            benefitHeaderSettings = PromotionPacketBenefitHeaderSettings(
                bonusWithQuantitiesWithCustomPagerVisible = true
            ),
            productCardSettings = PromotionPacketProductCardSettings(),
            benefitType = PromotionDetailsBenefitType.GratisWithQuantitiesWithCustomPager,
            footerSettings = PromotionPacketFooterSettings.WithGratisQuantity,
            conditionsTitleText = PromotionPacketConditionsTitleText.ProductAvailableOnSale,
            promotionType = PromotionDetailsSettings.PromotionType.GRATIS_QUANTITY

        )
    }
}
