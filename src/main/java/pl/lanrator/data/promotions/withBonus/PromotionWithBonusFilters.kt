/*
 * Groups four lists of Categories, Statuses, Producers and Brands values under capitalised JSON
 * keys for Gson, each list starting empty.
 */
package pl.lanrator.data.promotions.withBonus

import com.google.gson.annotations.SerializedName

data class PromotionWithBonusFilters(
    @SerializedName("Categories")
    val categories: List<Categories> = emptyList(),
    @SerializedName("Statuses")
    val statuses: List<Statuses> = emptyList(),
    @SerializedName("Producers")
    val producers: List<Producers> = emptyList(),
    @SerializedName("Brands")
    val brands: List<Brands> = emptyList(),
)
