/*
 * Gson-mapped request body for querying a promotion's products; filter and pagination default to
 * fresh instances, and the other fields default to null.
 */
package pl.lanrator.data.promotions.withBonus.details

import com.google.gson.annotations.SerializedName

data class PromotionWithBonusDetailsProductsRequest(
    @SerializedName("filter")
    val filter: Filter? = Filter(),
    @SerializedName("paginationOptions")
    val paginationOptions: PaginationOptions = PaginationOptions(),
    @SerializedName("products")
    val products: List<String>? = null,
    @SerializedName("promotionId")
    var promotionId: String? = null,
    @SerializedName("searchPhrase")
    val searchPhrase: String? = null
)
