/*
 * Gson model of a response that carries a list of deal products under Items and an optional
 * TotalCount.
 */
package pl.lanrator.data.deals

import com.google.gson.annotations.SerializedName

data class DealDetailResponse(
    @SerializedName("Items")
    var items: List<DealDetailProduct> = listOf(),
    @SerializedName("TotalCount")
    var totalCount: Int? = null
)
