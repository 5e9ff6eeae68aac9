/*
 * Holds in one immutable value what the promotions modal shows: an offer, promotion lists by kind,
 * coupons, bonus items and details, the open dialog and the loader flag.
 */
package pl.lanrator.ui.screens.promotions.modal

import pl.lanrator.data.coupon.CouponItem
import pl.lanrator.data.offer.Offer
import pl.lanrator.data.promotions.modal.PromotionModalGratis
import pl.lanrator.data.promotions.modal.PromotionModalKuc
import pl.lanrator.data.promotions.modal.PromotionModalPackage
import pl.lanrator.data.promotions.modal.PromotionModalPrice
import pl.lanrator.data.promotions.withBonus.PromotionWithBonusItems
import pl.lanrator.data.promotions.withBonus.details.PromotionWithBonusDetails

/**
 * Every field has a default, so PromotionsModalState() is empty, with no offer or dialog and no
 * loader; being a data class, it changes through copy, and equality compares every field.
 */
data class PromotionsModalState(
    val randomId: String = "",
    val offer: Offer? = null,
    val promotionsPrice: List<PromotionModalPrice> = emptyList(),
    val promotionsPackage: List<PromotionModalPackage> = emptyList(),
    val promotionsKuc: List<PromotionModalKuc> = emptyList(),
    val benefitsToShow: List<PromotionModalGratis> = emptyList(),
    val promotionsCoupon: List<CouponItem> = emptyList(),
    val promotionsBonus: PromotionWithBonusItems? = null,
    val promotionsBonusDetails: PromotionWithBonusDetails? = null,
    val shownDialog: PromotionsModalShownDialog? = null,
    val showLoader: Boolean = false,
    val isGratisPLus: Boolean = false,
)
