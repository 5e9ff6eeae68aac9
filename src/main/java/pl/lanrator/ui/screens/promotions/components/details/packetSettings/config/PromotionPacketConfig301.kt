/*
 * Defines a basket-independent packet layout that only tracks reaching a minimum. The BuyMinimum
 * progress bar carries no text, buttons are hidden, and the benefit is shown as
 * GratisWithQuantities with a footer giving both the gratis quantity and the benefit. All values
 * are constants, and initView builds a new PromotionPacketViewSettings on each call.
 */
package pl.lanrator.ui.screens.promotions.components.details.packetSettings.config

import kotlinx.coroutines.CoroutineScope

import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsBenefitType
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
 * Takes only the coroutine scope, which is passed to PromotionPacketSettings, and reads no basket
 * state.
 */
class PromotionPacketConfig301(
    private val viewModelScope: CoroutineScope,
) : PromotionPacketSettings(viewModelScope) {

    override fun initView(): PromotionPacketViewSettings {
        // Unlike the other configurations here, promotionType is not passed, so the constructor
        // default applies. The same holds for packetType and progressBarTextType. The header uses
        // a PromotionPacketBenefitHeaderSettings built entirely from defaults.
        return PromotionPacketViewSettings(
            dataType = PromotionPacketDataType.DefaultType,
            progressBarSettings = PromotionPacketProgressBarSettings.BuyMinimum,
            progressBarTextSettings = PromotionPacketProgressBarTextSettings.NoText,
            addOrDeleteButtonsSettings = PromotionPacketAddOrDeleteButtonsSettings.NoButtons,
            benefitHeaderSettings = PromotionPacketBenefitHeaderSettings(),
            productCardSettings = PromotionPacketProductCardSettings(),
            benefitType = PromotionDetailsBenefitType.GratisWithQuantities,
            footerSettings = PromotionPacketFooterSettings.WithGratisQuantityAndBenefit,
            conditionsTitleText = PromotionPacketConditionsTitleText.BuyToFulfillThePromotion
        )
    }
}
