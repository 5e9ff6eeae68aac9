/*
 * Gson maps the JSON values 0, 1 and 2 onto these benefit kinds.
 */
package pl.lanrator.data.promotions.withBonus

import com.google.gson.annotations.SerializedName

enum class PromotionBenefitType {
    @SerializedName("0")
    Unknown,
    @SerializedName("1")
    Budget,
    @SerializedName("2")
    Product
}
