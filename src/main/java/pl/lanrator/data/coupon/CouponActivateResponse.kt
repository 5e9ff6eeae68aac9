/*
 * Carries the outcome of a coupon activation: status flags, coupons left and any cart differences.
 * Every field defaults to null, so a key missing from the response stays null.
 */
package pl.lanrator.data.coupon

import com.google.gson.annotations.SerializedName
import pl.lanrator.data.basket.api.CartChangeData

data class CouponActivateResponse(
        @SerializedName("Activated")
        val activated: Boolean? = null,
        @SerializedName("Claimed")
        val claimed: Boolean? = null,
        @SerializedName("Seen")
        val seen: Boolean? = null,
        @SerializedName("CouponsLeft")
        val couponsLeft: Int? = null,
        @SerializedName("CartDifferences")
        val cartDifferences: CartChangeData? = null,
)
