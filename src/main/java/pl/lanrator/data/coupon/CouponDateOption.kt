/*
 * Coupon expiry filter choices, each pairing a display string resource with the numeric and named
 * values sent to the API.
 */
package pl.lanrator.data.coupon

import pl.lanrator.R
import pl.lanrator.domain.context
import pl.lanrator.domain.globalKoin

enum class CouponDateOption(val title: Int?, val apiValue: Int, val apiName: String) {
    None(null, 0, ""),
    One(R.string.coupon_filter_less_than_one_day, 1, "expiresInOneDay"),
    Seven(R.string.coupon_filter_less_than_seven_days, 2, "expiresInSevenDays"),
    Fourteen(R.string.coupon_filter_less_than_fourteen_days, 3, "expiresInFourteenDays");

    override fun toString(): String {
        // Resolves the title through the Koin-held context. None has no title and yields an empty
        // string.
        return title?.let { globalKoin.context.getString(it) } ?: ""
    }
}
