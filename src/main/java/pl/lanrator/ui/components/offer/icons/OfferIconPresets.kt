package pl.lanrator.ui.components.offer.icons

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import pl.lanrator.R
import pl.lanrator.data.offer.Offer
import pl.lanrator.data.offer.SapStatus
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.ui.navigation.HurtNavigator

/**
 * The icons an offer card shows: which ones apply to an offer, where on the card each goes, and
 * what a tap on one does.
 */
object OfferIconPresets : KoinComponent {

    enum class Type { Promotion, Status, Program }

    enum class IconPosition { ListAboveImage, ListBelowImage, ListBeforeName, DetailsTopLeft, DetailsBottomLeft }

    /**
     * A promotion icon opens its promotion when tapped; [countTag] gives the number drawn on it.
     */
    enum class Icons(
        @DrawableRes val icon: Int,
        @StringRes val tooltip: Int?,
        val type: Type,
        val positions: List<IconPosition>,
        val appliesTo: (Offer) -> Boolean,
        val countTag: ((BasketType, Offer) -> Int?)? = null,
    ) {
        StatusSale(R.drawable.status_sale, R.string.offer_tooltip_status_sale, Type.Status, statusPositions, { it.sapStatus == SapStatus.Sale }),
        StatusNewAddition(R.drawable.status_new_addition, null, Type.Status, statusPositions, { it.sapStatus == SapStatus.NewAddition }),
        StatusLowAmount(R.drawable.status_low_amount, null, Type.Status, statusPositions, { it.sapStatus == SapStatus.LowAmount }),
        StatusTemporaryUnavailable(R.drawable.status_temporary_unavailable, null, Type.Status, statusPositions, { it.sapStatus == SapStatus.TemporaryUnavailable }),
        PromotionPrice(R.drawable.promotion_price, R.string.offer_tooltip_promotion_price, Type.Promotion, promotionPositions, { it.promotionPrice == true }),
        PromotionMultiPrice(R.drawable.promotion_price, R.string.offer_tooltip_promotion_multiprice, Type.Promotion, promotionPositions, { it.promotionMultiplePrice == true }),
        PromotionPackages(R.drawable.promotion_packages, R.string.offer_tooltip_promotion_packages, Type.Promotion, promotionPositions, { it.promotionPackages == true || it.promotionMultiplePackage == true }),
        PromotionKuc(R.drawable.promotion_kuc, null, Type.Promotion, promotionPositions, { it.promotionKuc == true }),
        PromotionDayDeal(R.drawable.promotion_day_deal, null, Type.Promotion, promotionPositions, { it.promotionDayDeal == true }),
        PromotionDayHit(R.drawable.icon_hit_of_the_day, null, Type.Promotion, emptyList(), { false }),
        PromotionCoupon(R.drawable.promotion_coupon, R.string.offer_tooltip_promotion_coupon, Type.Promotion, promotionPositions, { it.promotionCoupon == true }),
        PromotionBonus(R.drawable.promotion_bonus, R.string.offer_tooltip_promotion_bonus, Type.Promotion, promotionPositions, { it.promotionBonus == true }),
        PromotionBudget(R.drawable.promotion_budget, R.string.offer_tooltip_promotion_budget, Type.Promotion, promotionPositions, { it.budgetPromotionId != null }),
        PromotionLeaflet(R.drawable.promotion_bulletin, R.string.offer_tooltip_promotion_leaflet, Type.Promotion, promotionPositions, { it.promotionLeaflet == true }),
        Program(R.drawable.icon_program, null, Type.Program, listOf(IconPosition.ListBeforeName), { !it.tradeActions.isNullOrEmpty() },
            countTag = { _, offer -> offer.tradeActions?.size });

        /**
         * Promotion icons open the promotion; the others do nothing when tapped.
         */
        val action: ((HurtNavigator, AdditionalData) -> Unit)?
            get() = if (type == Type.Promotion) { navigator, data ->
                CoroutineScope(Dispatchers.Main).launch { data.openPromotion(this@Icons, navigator) }
            } else null

        val debugTag: String get() = "OfferIcon.$name"

        /**
         * Icons are shown in declaration order, the same for every basket type.
         */
        fun order(basketType: BasketType): Int = ordinal
    }

    /**
     * What a tapped icon needs: the offer, the icon, every icon shown with it, and the promotion the
     * card already belongs to, if any.
     */
    data class AdditionalData(
        val offer: Offer,
        val icon: Icons,
        val allIcons: List<Icons>,
        val promotionId: String? = null,
        val freebiePromotionId: String? = null,
    )

    fun offerIconsForPosition(offer: Offer, position: IconPosition, basketType: BasketType): List<Icons> =
        Icons.entries
            .filter { position in it.positions && it.appliesTo(offer) }
            .sortedWith(IconOrderComparator(basketType))
}

private val statusPositions = listOf(OfferIconPresets.IconPosition.ListAboveImage, OfferIconPresets.IconPosition.DetailsTopLeft)
private val promotionPositions = listOf(OfferIconPresets.IconPosition.ListBelowImage, OfferIconPresets.IconPosition.DetailsBottomLeft)
