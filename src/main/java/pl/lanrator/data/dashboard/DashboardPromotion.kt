/*
 * Holds the promotion flags of a dashboard product, with @SerializedName giving Gson the
 * capitalized JSON key for each camelCase property, such as PricePromotion for pricePromotion.
 * Every flag is a nullable Boolean defaulting to null, so a key missing from the JSON leaves null
 * rather than false. The property names equal the mapping keys in DashboardPromotionEmbedImpl.
 */
package pl.lanrator.data.dashboard

import com.google.gson.annotations.SerializedName

data class DashboardPromotion (
    @SerializedName("PricePromotion") val pricePromotion: Boolean? = null,
    @SerializedName("MultiplePricePromotions") val multiplePricePromotions: Boolean? = null,
    @SerializedName("PackagePromotion") val packagePromotion: Boolean? = null,
    @SerializedName("CouponPromotion") val couponPromotion: Boolean? = null,
    @SerializedName("BonusPromotion") val bonusPromotion: Boolean? = null,
    @SerializedName("MultiplePackagePromotions") val multiplePackagePromotions: Boolean? = null,
    @SerializedName("SmsPromotion") val smsPromotion: Boolean? = null,
    @SerializedName("LeafletPromotion") val leafletPromotion: Boolean? = null,
    @SerializedName("HdPromotion") val hdPromotion: Boolean? = null,
    @SerializedName("FinalPriceDiscount") val finalPriceDiscount: Boolean? = null,
    @SerializedName("ZtppPromotion") val ztppPromotion: Boolean? = null
)
