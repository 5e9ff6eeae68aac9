/*
 * Response for a contractor offer query read by Gson: product identifiers, their recommendations,
 * filter data and a total count; lists start empty when a key is absent, but an explicit JSON null
 * still gives null.
 */
package pl.lanrator.data.offer

import com.google.gson.annotations.SerializedName

data class OfferContractorWithFilters(
    @SerializedName("Products")
    val products: List<String>? = listOf(),
    @SerializedName("Recommendations")
    val recommendations: List<OfferContractorRecomendations>? = listOf(),
    @SerializedName("FilterResponse")
    val filterResponse: FilterResponse? = null,
    @SerializedName("TotalCount")
    val totalCount: Int? = null
)
