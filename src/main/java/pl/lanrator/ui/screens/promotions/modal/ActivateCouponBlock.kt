/*
 * Activates one coupon for the modal's current product through the view model's repository and
 * then updates the modal. The request is tagged with the basket modal source when the host screen
 * is BasketScreen, and with the shopping modal source otherwise. On success, all modal data is
 * reloaded.
 */
package pl.lanrator.ui.screens.promotions.modal

import cafe.adriel.voyager.core.screen.Screen
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.coupon.CouponActivationException
import pl.lanrator.ui.screens.basket.BasketScreen

internal class ActivateCouponBlock(
    private val model: PromotionsModalViewModel,
    private val couponId: String,
    private val screen: Screen
) {
    suspend fun run() {
        val result =
            model.repository.activateCoupon(
                couponId,
                model.productId.value,
                if (screen is BasketScreen) BasketSource.Interactions.BASKET_MODAL_WINDOW
                else BasketSource.Interactions.SHOPPING_MODAL_PROMOTIONS
            )

        if (result.isSuccess)
            model.fetchData()

        // A SavedOffline failure reads the product's coupons from the local DAO and puts them
        // straight into state. Any other failure leaves state unchanged.
        result.exceptionOrNull()
            ?.takeIf { it is CouponActivationException.SavedOffline }
            ?.apply {

                val basketType = model.baskets.type.value
                val coupons = model.couponListDao.getCouponsForProduct(
                    model.productId.value, basketType.salesChannelType
                )

                model.updateState {
                    copy(promotionsCoupon = coupons)
                }
            }
    }
}
