/*
 * Gson-mapped product response that holds the products plus category and search facet groups, each
 * null when the JSON lacks it.
 */
package pl.lanrator.data.promotions.withBonus.details

import com.google.gson.annotations.SerializedName

data class PromotionWithBonusProductsResponse(
    @SerializedName("Products")
    val products: Products?,
    @SerializedName("SearchCategories")
    val searchCategories: List<SearchCategory>?,
    @SerializedName("SearchResponse")
    val searchResponse: List<SearchResponse>?
)
