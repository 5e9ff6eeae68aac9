/*
 * Describes a packet whose benefit is gratis with quantities. It uses a buy-minimum progress bar
 * with no text, no add or delete buttons, a default benefit header, and product cards that show
 * the promotion price but hide the covered quantity. A footer shows the gratis quantity and
 * benefit, and a partially fulfilled message is taken from a string resource. The conditions title
 * asks the user to buy to fulfil the promotion. The class forwards its coroutine scope to
 * PromotionPacketSettings and overrides initView.
 */
package pl.lanrator.ui.screens.promotions.components.details.packetSettings.config

import kotlinx.coroutines.CoroutineScope

import pl.lanrator.R
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsBenefitType
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketAddOrDeleteButtonsSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketBenefitHeaderSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketConditionsTitleText
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketDataType
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketFooterSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketFooterText
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketProductCardSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketProgressBarSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketProgressBarTextSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketSettings
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketViewSettings

/**
 * The scope is only passed up to the base class constructor.
 */
class PromotionPacketConfig319(private val viewModelScope: CoroutineScope) : PromotionPacketSettings(viewModelScope) {

    /**
     * Neither progressBarTextType nor promotionType is named here, so both take the defaults
     * declared in PromotionPacketViewSettings rather than the explicit Price and PRICE_VALUE used
     * by similar configs. footerText names only partiallyFulfilled, so the other footer texts keep
     * the defaults of PromotionPacketFooterText. partiallyFulfilled is given an Android string
     * resource id, not literal text. Each call returns a new object.
     */
    override fun initView(): PromotionPacketViewSettings = PromotionPacketViewSettings(
        dataType = PromotionPacketDataType.DefaultType,
        progressBarSettings = PromotionPacketProgressBarSettings.BuyMinimum,
        progressBarTextSettings = PromotionPacketProgressBarTextSettings.NoText,
        addOrDeleteButtonsSettings = PromotionPacketAddOrDeleteButtonsSettings.NoButtons,
        benefitHeaderSettings = PromotionPacketBenefitHeaderSettings(),
        productCardSettings = PromotionPacketProductCardSettings(
            promotionPriceVisible = true,
            quantityCoveredThePromotionVisible = false
        ),
        benefitType = PromotionDetailsBenefitType.GratisWithQuantities,
        footerSettings = PromotionPacketFooterSettings.WithGratisQuantityAndBenefit,
        footerText = PromotionPacketFooterText(
            partiallyFulfilled = R.string.promotion_packet_promotion_conditions_partially_fulfilled
        ),
        conditionsTitleText = PromotionPacketConditionsTitleText.BuyToFulfillThePromotion
    )
}
