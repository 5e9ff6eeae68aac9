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
 * View settings for a gratis-value packet promotion; the layout depends on the basket type read
 * from baskets, unlike the 217 and 301 variants, which take no baskets.
 */
class PromotionPacketConfig211(
    private val scope: CoroutineScope,
    private val baskets: Baskets
) : PromotionPacketSettings(scope) {

    /**
     * Basket type is read once when this runs, so the returned settings do not follow a later
     * basket switch unless initView is called again.
     */
    override fun initView(): PromotionPacketViewSettings {
        // The gratis header text shows only for a SelfService basket and the gratis section only
        // for a Base basket; any other basket type hides both. Add/remove buttons stay off for
        // every basket type here, unlike 213.
        return PromotionPacketViewSettings(
            packetDataType = PromotionPacketDataType.GratisGrantedInCart,
            packetProgressBarSettings = PromotionPacketProgressBarSettings.BuyMinimumAndMultiple,
            packetProgressBarTextSettings = PromotionPacketProgressBarTextSettings.UsedXPacks,
            addOrDeleteButtonsSettings = PromotionPacketAddOrDeleteButtonsSettings.NoButtons,
            packetBenefitHeaderSettings = PromotionPacketBenefitHeaderSettings(
                gratisHeaderTextVisibility = baskets.type.value == BasketType.SelfService,
                isGratisSectionVisible = baskets.type.value == BasketType.Base,
                benefitGratisInBasket = true
            ),
            packetBenefitType = PromotionDetailsBenefitType.Gratis,
            packetProductCardSettings = PromotionPacketProductCardSettings(
                packetLineSegmentVisibility = false,
                addOrDeleteButtonsVisibility = true,
                isCartView = false,
                addQuantityInPromotionDetails = false
            ),
            packetFooterType = PromotionPacketFooterSettings.WithFreebiesCount,
            benefitDescriptionTitleVisibility = PromotionPacketProgressBarTextType.Price,
            promotionType = PromotionDetailsSettings.PromotionType.GRATIS_VALUE
        )
    }
}
