/*
 * Declares a suspending coupon activation call that returns a Result wrapping a Boolean.
 */
package pl.lanrator.domain.coupon

import pl.lanrator.data.basket.BasketSource

interface ICouponRepository {
    suspend fun activateCoupon(couponId: String, productIdForAnalitics: String? = null, interactions: BasketSource.Interactions): Result<Boolean>
}
