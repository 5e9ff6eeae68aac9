/*
 * Holds one coupon as read by Gson, with every field optional except couponId and expiryDate. It
 * derives a CouponStatus from the sales channel, the activation flag, the remaining count and the
 * hall usage data. status is recomputed on each read, so it follows later changes to these mutable
 * fields and to the current time.
 */
package pl.lanrator.data.coupon

import com.google.gson.annotations.SerializedName
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.ui.base.nowUtcEpoch
import pl.lanrator.ui.screens.coupons.components.CouponStatus

open class CouponItem(
    @SerializedName("CouponId")
    var couponId: String = "",

    @SerializedName("Activated")
    var activated: Boolean? = null,

    @SerializedName("Budget")
    var budget: Int? = null,

    @SerializedName("Claimed")
    var claimed: Boolean? = null,

    @SerializedName("CouponsLeft")
    var couponsLeft: Int? = null,

    @SerializedName("StartDate")
    var startDate: Long? = null,

    @SerializedName("EndDate")
    var endDate: Long? = null,

    @SerializedName("Id")
    var id: Int? = null,

    @SerializedName("MainProduct")
    var mainProduct: MainProduct? = null,

    @SerializedName("Name")
    var name: String? = null,

    @SerializedName("ProductsRequired")
    var productsRequired: Int? = null,

    @SerializedName("SalesChannel")
    var salesChannel: SalesChannelType? = null,

    @SerializedName("Seen")
    var seen: Boolean? = null,

    @SerializedName("Type")
    var type: String? = null,

    @SerializedName("FontHex")
    var fontHex: String? = null,

    @SerializedName("BackgroundHex")
    var backgroundHex: String? = null,

    @SerializedName("ButtonHex")
    var buttonHex: String? = null,

    @SerializedName("ButtonText")
    var buttonText: String? = null,

    @SerializedName("ButtonTextHex")
    var buttonTextHex: String? = null,

    @SerializedName("UsageMaxTime")
    var usageMaxTime: Long? = null,

    @SerializedName("HallActivationCount")
    var hallActivationCount: Int? = null,
    var expiryDate: String = "None"
) {
    /**
     * Branches are tried in order and the first match wins. A null couponsLeft fails both the >0
     * and ==0 tests, so such coupons reach the else.
     */
    val status: CouponStatus
        get() = when {
            // Example: DELIVERY with activated=true and couponsLeft=3 returns Active. With
            // activated=null it falls through to the else.
            salesChannel == SalesChannelType.DELIVERY && activated == true && (couponsLeft ?: 0) > 0 -> {
                CouponStatus.Active
            }
            salesChannel == SalesChannelType.DELIVERY && activated == false && (couponsLeft ?: 0) > 0 -> {
                CouponStatus.NotActive
            }
            salesChannel == SalesChannelType.DELIVERY && couponsLeft == 0 -> {
                CouponStatus.Exhausted
            }
            // Sits ahead of the hall activation checks, so a hall coupon with hallActivationCount
            // 2 and a usageMaxTime before now is HallNotUsed whatever activated and couponsLeft
            // say. A null usageMaxTime counts as 0 and therefore as past.
            salesChannel == SalesChannelType.HALL && hallActivationCount == 2 && (usageMaxTime ?: 0L) < nowUtcEpoch() -> {
                CouponStatus.HallNotUsed
            }
            salesChannel == SalesChannelType.HALL && activated == true && (couponsLeft ?: 0) > 0 -> {
                CouponStatus.HallActive
            }
            salesChannel == SalesChannelType.HALL && activated == false && (couponsLeft ?: 0) > 0 -> {
                CouponStatus.HallNotActive
            }
            salesChannel == SalesChannelType.HALL && couponsLeft == 0 -> {
                CouponStatus.HallExhausted
            }
            else -> {
                // Also taken for any other or null channel, and for a null activated with coupons
                // left.
                CouponStatus.Exhausted
            }
        }
}
