/*
 * Turns a content-type function over coupons into an index-based lookup over the given list, the
 * shape lazy-list contentType expects.
 */
package pl.lanrator.ui.screens.coupons

import pl.lanrator.data.coupon.CouponItem

class CouponsListItemContentType(
    private val contentType: (CouponItem?) -> Any?,
    private val items: List<CouponItem?>
): (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
