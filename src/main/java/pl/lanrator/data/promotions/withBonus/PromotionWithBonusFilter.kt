/*
 * Holds promotion filter selections as four lists, each defaulting to empty, with Gson mapping
 * every property to a capitalised JSON key.
 */
package pl.lanrator.data.promotions.withBonus

import com.google.gson.annotations.SerializedName

data class PromotionWithBonusFilter(
    @SerializedName("Statuses")
    val statuses: List<PromotionWithBonusStatus> = emptyList(),

    @SerializedName("Categories")
    val categories: List<CategoryPromotionFilter> = emptyList(),

    @SerializedName("Producers")
    val producers: List<String> = emptyList(),

    @SerializedName("Brands")
    val brands: List<String> = emptyList()
)
