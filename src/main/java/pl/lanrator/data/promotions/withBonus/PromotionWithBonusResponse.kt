/*
 * Gson-mapped response that pairs the promotion list under Promotions with the available filters
 * under Filters, each given an empty instance as its default.
 */
package pl.lanrator.data.promotions.withBonus

import com.google.gson.annotations.SerializedName

data class PromotionWithBonusResponse(
    @SerializedName("Promotions")
    val promotionWithBonus: PromotionWithBonus? = PromotionWithBonus(),
    @SerializedName("Filters")
    val promotionWithBonusFilters: PromotionWithBonusFilters? = PromotionWithBonusFilters()
)
