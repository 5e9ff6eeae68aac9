/*
 * Gson-deserialized dashboard payload: a count, a nullable coupon list, and autoIncrement
 * defaulting to 0.
 */
package pl.lanrator.data.coupon

import com.google.gson.annotations.SerializedName

data class CouponDashboardResponse(
    var autoIncrement: Int = 0,

    @SerializedName("Count")
    val count: Int,

    @SerializedName("Coupons")
    val coupons: List<CouponDashboardItem>?
)
