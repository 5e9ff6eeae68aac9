/*
 * Sources of a price. Gson binds each constant to its string code, "1" through "11" in declaration
 * order, so the JSON must carry these codes, not the constant names.
 */
package pl.lanrator.data.offer

import com.google.gson.annotations.SerializedName

enum class PriceSource {
    @SerializedName("1")
    Bonus,
    @SerializedName("2")
    Hits,
    @SerializedName("3")
    Market,
    @SerializedName("4")
    Deals,
    @SerializedName("5")
    Packages,
    @SerializedName("6")
    Sms,
    @SerializedName("7")
    Tallerio,
    @SerializedName("8")
    KUC,
    @SerializedName("9")
    PackagesFreePlus,
    @SerializedName("10")
    SalesRepPromotion,
    @SerializedName("11")
    SalesRepSamplingBonusPromotion
}
