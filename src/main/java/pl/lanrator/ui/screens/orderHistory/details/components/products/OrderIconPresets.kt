/*
 * Turns the promotion flags stored on a past order position into a fixed row of six promotion tag
 * icons. Every icon is always in the list, and only its visible flag changes: it comes from the
 * matching promotion flag, so a position with no promotions data yields six hidden icons. Each
 * tooltip uses the preset's tooltip resource when it has one, and otherwise a local string
 * resource.
 */
package pl.lanrator.ui.screens.orderHistory.details.components.products

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import org.koin.compose.koinInject
import pl.lanrator.R
import pl.lanrator.data.order.history.OrderPosition
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.components.offer.icons.OfferIconPresets
import pl.lanrator.ui.components.offer.icons.TagIcon

/**
 * Builds the list of icons for an order position from historical promotion flags.
 */
@SuppressLint("StateFlowValueCalledInComposition")
@Composable
fun iconsFromHistoricalData(orderPosition: OrderPosition): List<TagIcon> {
    val userService: UserService = koinInject()

    // The order is fixed (price, packages, coupon, bonus, budget, multi-price) whatever the flags
    // are. Hidden entries stay in the list with visible = false. A null promotions object or a
    // null flag counts as false. The package icon joins two flags, and because ?: binds tighter
    // than ||, it reads (packagePromotion ?: false) || (multiplePackagePromotions ?: false). So
    // packagePromotion = null with multiplePackagePromotions = true still shows it.
    return listOf(
        TagIcon(
            icon = OfferIconPresets.Icons.PromotionPrice.icon,
            visible = orderPosition.promotions?.pricePromotion ?: false,
            tooltip = AnnotatedString(
                stringResource(OfferIconPresets.Icons.PromotionPrice.tooltip ?: R.string.offer_tooltip_promotion_price)
            ),
        ),
        TagIcon(
            icon = OfferIconPresets.Icons.PromotionPackages.icon,
            visible = orderPosition.promotions?.packagePromotion ?: false
                    || orderPosition.promotions?.multiplePackagePromotions ?: false,
            tooltip = AnnotatedString(
                stringResource(OfferIconPresets.Icons.PromotionPackages.tooltip ?: R.string.offer_tooltip_promotion_packages)
            ),
        ),
        TagIcon(
            icon = OfferIconPresets.Icons.PromotionCoupon.icon,
            visible = orderPosition.promotions?.couponPromotion ?: false,
            tooltip = AnnotatedString(
                stringResource(OfferIconPresets.Icons.PromotionCoupon.tooltip ?: R.string.offer_tooltip_promotion_coupon)
            ),
        ),
        TagIcon(
            icon = OfferIconPresets.Icons.PromotionBonus.icon,
            visible = orderPosition.promotions?.bonusPromotion ?: false,
            tooltip = AnnotatedString(
                stringResource(OfferIconPresets.Icons.PromotionBonus.tooltip ?: R.string.offer_tooltip_promotion_bonus)
            ),
        ),
        TagIcon(
            icon = OfferIconPresets.Icons.PromotionBudget.icon,
            visible = orderPosition.promotions?.budgetPromotion ?: false,
            tooltip = AnnotatedString(
                stringResource(OfferIconPresets.Icons.PromotionBudget.tooltip ?: R.string.offer_tooltip_promotion_budget)
            ),
        ),
        TagIcon(
            icon = OfferIconPresets.Icons.PromotionMultiPrice.icon,
            visible = orderPosition.promotions?.multiplePricePromotions ?: false,
            tooltip = AnnotatedString(
                stringResource(OfferIconPresets.Icons.PromotionMultiPrice.tooltip ?: R.string.offer_tooltip_promotion_multiprice)
            ),
        ),
    )
}
