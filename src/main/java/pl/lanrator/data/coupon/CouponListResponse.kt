/*
 * Coupon list response parsed by Gson. autoIncrement has no SerializedName, so its JSON key is
 * "autoIncrement".
 */
package pl.lanrator.data.coupon

import com.google.gson.annotations.SerializedName

data class CouponListResponse(
    var autoIncrement: Int = 0,
    @SerializedName("Coupons") val coupons: Coupons? = Coupons(),
    @SerializedName("Filters") val filters: Filters? = Filters()
)
