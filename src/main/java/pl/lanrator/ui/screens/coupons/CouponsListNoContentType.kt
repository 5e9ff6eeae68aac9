/*
 * Returns null for every coupon, so all list items share one content type.
 */
package pl.lanrator.ui.screens.coupons

import pl.lanrator.data.coupon.CouponItem

object CouponsListNoContentType : (CouponItem?) -> Nothing? {
    override operator fun invoke(p1: CouponItem?) = null
}
