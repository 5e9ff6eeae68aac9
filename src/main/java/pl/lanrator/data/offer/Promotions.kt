/*
 * Carries flags saying which kinds of promotion apply, read by Gson from the keys named in
 * SerializedName. Several property names differ from their keys, so search by the key string.
 */
package pl.lanrator.data.offer

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor. Keys absent from
 * the JSON leave a flag false, while an explicit JSON null sets it to null.
 */
data class Promotions(
        @SerializedName("PricePromotion")
        val price: Boolean? = false,
        @SerializedName("MultiplePricePromotions")
        val multiplePrice: Boolean? = false,
        @SerializedName("PackagePromotion")
        val packagePromo: Boolean? = false,
        @SerializedName("MultiplePackagePromotions")
        val multiplePackage: Boolean? = false,
        @SerializedName("CouponPromotion")
        val coupon: Boolean? = false,
        @SerializedName("BonusPromotion")
        val bonus: Boolean? = false,
        @SerializedName("SmsPromotion")
        val dayDeal: Boolean? = false,
        @SerializedName("LeafletPromotion")
        val leaflet: Boolean? = false,
        @SerializedName("FinalPriceDiscount")
        val kuc: Boolean? = false,
        @SerializedName("SalesRepSamplingBonusPromotion")
        val salesRepSamplingBonus: Boolean? = false,
        @SerializedName("ZtppPromotion")
        val ztpp: Boolean? = false
)
