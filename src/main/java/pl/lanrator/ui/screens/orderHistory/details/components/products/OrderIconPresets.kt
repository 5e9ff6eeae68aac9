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
    // userService is resolved here but never read, so each call still performs a Koin lookup while
    // icon selection depends only on orderPosition.
    val userService: UserService = koinInject()

    // The list always holds all six icons in this fixed order; show decides visibility, so a
    // position without promotions yields six hidden icons rather than an empty list.
    return listOf(
        TagIcon(
            iconNumber = OfferIconPresets.Icons.PromotionPrice.icon,
            show = orderPosition.promotions?.pricePromotion ?: false,
            tooltipText = AnnotatedString(
                stringResource(OfferIconPresets.Icons.PromotionPrice.tooltip ?: R.string.offer_tooltip_promotion_price)
            ),
        ),
        TagIcon(
            iconNumber = OfferIconPresets.Icons.PromotionPackages.icon,
            show = orderPosition.promotions?.packagePromotion ?: false
                    || orderPosition.promotions?.multiplePackagePromotions ?: false,
            tooltipText = AnnotatedString(
                stringResource(OfferIconPresets.Icons.PromotionPackages.tooltip ?: R.string.offer_tooltip_promotion_packages)
            ),
        ),
        TagIcon(
            iconNumber = OfferIconPresets.Icons.PromotionCoupon.icon,
            show = orderPosition.promotions?.couponPromotion ?: false,
            tooltipText = AnnotatedString(
                stringResource(OfferIconPresets.Icons.PromotionCoupon.tooltip ?: R.string.offer_tooltip_promotion_coupon)
            ),
        ),
        TagIcon(
            iconNumber = OfferIconPresets.Icons.PromotionBonus.icon,
            show = orderPosition.promotions?.bonusPromotion ?: false,
            tooltipText = AnnotatedString(
                stringResource(OfferIconPresets.Icons.PromotionBonus.tooltip ?: R.string.offer_tooltip_promotion_bonus)
            ),
        ),
        TagIcon(
            iconNumber = OfferIconPresets.Icons.PromotionBudget.icon,
            show = orderPosition.promotions?.budgetPromotion ?: false,
            tooltipText = AnnotatedString(
                stringResource(OfferIconPresets.Icons.PromotionBudget.tooltip ?: R.string.offer_tooltip_promotion_budget)
            ),
        ),
        TagIcon(
            iconNumber = OfferIconPresets.Icons.PromotionMultiPrice.icon,
            show = orderPosition.promotions?.multiplePricePromotions ?: false,
            tooltipText = AnnotatedString(
                stringResource(OfferIconPresets.Icons.PromotionMultiPrice.tooltip ?: R.string.offer_tooltip_promotion_multiprice)
            ),
        ),
    )
}
