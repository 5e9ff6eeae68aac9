/*
 * Promotion flags for an order, read from capitalised JSON keys. Each flag defaults to null, so a
 * missing key stays distinct from an explicit false.
 */
package pl.lanrator.data.order.history

import com.google.gson.annotations.SerializedName

data class OrderPromotions(
    @SerializedName("BonusPromotion") val bonusPromotion: Boolean? = null,
    @SerializedName("BudgetPromotion") val budgetPromotion: Boolean? = null,
    @SerializedName("CouponPromotion") val couponPromotion: Boolean? = null,
    @SerializedName("PackagePromotion") val packagePromotion: Boolean? = null,
    @SerializedName("PricePromotion") val pricePromotion: Boolean? = null,
    @SerializedName("MultiplePricePromotions") val multiplePricePromotions: Boolean? = null,
    @SerializedName("MultiplePackagePromotions") val multiplePackagePromotions: Boolean? = null,
)
