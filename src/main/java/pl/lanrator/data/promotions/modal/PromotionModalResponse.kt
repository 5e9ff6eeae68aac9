/*
 * Maps the promotion modal JSON into one bonus promotion plus price, package and final-price
 * lists, under property names that differ from the JSON keys.
 */
package pl.lanrator.data.promotions.modal

import com.google.gson.annotations.SerializedName
import pl.lanrator.data.promotions.withBonus.PromotionWithBonusItems

/**
 * The lists are nullable, so a key sent as JSON null yields null instead of the empty-list
 * default.
 */
data class PromotionModalResponse(
    @SerializedName(value = "ExtendedPromotion")
    val bonusPromotion: PromotionWithBonusItems? = null,
    @SerializedName(value = "PricePromotions")
    val pricePromotions: List<PromotionModalPrice>? = listOf(),
    @SerializedName(value = "PackagePromotions")
    val packagePromotions: List<PromotionModalPackage>? = listOf(),
    @SerializedName(value = "FinalPricePromotions")
    val kucPromotions: List<PromotionModalKuc>? = listOf()
)
