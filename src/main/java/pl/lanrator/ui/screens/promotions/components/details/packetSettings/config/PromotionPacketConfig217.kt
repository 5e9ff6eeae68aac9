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
 * Gratis-quantity variant that takes no baskets, so its layout is the same whatever basket type is
 * active.
 */
class PromotionPacketConfig217(
    private val scope: CoroutineScope,
) : PromotionPacketSettings(scope) {

    /**
     * Header fields not passed here, such as the gratis header text and the gratis section flag,
     * take the defaults of PromotionPacketBenefitHeaderSettings, not basket-based values as in 211
     * to 214.
     */
    override fun initView(): PromotionPacketViewSettings {
        // Users choose the gratis quantity themselves, shown by the choose-quantity title and the
        // custom-pager benefit type, and the footer shows the gratis quantity. The progress bar
        // still uses the with-limit variant and a used X of Y text, while data stays DefaultType.
        return PromotionPacketViewSettings(
            packetDataType = PromotionPacketDataType.DefaultType,
            packetProgressBarSettings = PromotionPacketProgressBarSettings.BuyMinimumAndMultipleWithLimit,
            packetProgressBarTextSettings = PromotionPacketProgressBarTextSettings.UsedXofYPacks,
            addOrDeleteButtonsSettings = PromotionPacketAddOrDeleteButtonsSettings.NoButtons,
            packetBenefitHeaderSettings = PromotionPacketBenefitHeaderSettings(
                chooseQuantityTitleVisibility = true,
                gratisTextVisibility = true,
                benefitGratisInBasket = true
            ),
            packetProductCardSettings = PromotionPacketProductCardSettings(
                packetLineSegmentVisibility = false,
                addOrDeleteButtonsVisibility = true,
                isCartView = false,
                addQuantityInPromotionDetails = false
            ),
            packetBenefitType = PromotionDetailsBenefitType.GratisWithQuantitiesWithCustomPager,
            packetFooterType = PromotionPacketFooterSettings.WithGratisQuantity,
            conditionsTitleText = PromotionPacketConditionsTitleText.ProductAvailableOnSale,
            promotionType = PromotionDetailsSettings.PromotionType.GRATIS_QUANTITY

        )
    }
}
