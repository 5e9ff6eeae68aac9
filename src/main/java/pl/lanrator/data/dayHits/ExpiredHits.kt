/*
 * Gson-mapped page of expired promotion products, paired with the server's total count.
 */
package pl.lanrator.data.dayHits

import com.google.gson.annotations.SerializedName

data class ExpiredHits(
    @SerializedName("Items") val items: List<ExpiredPromotionProductResponse>? = null,
    @SerializedName("TotalCount") val totalCount: Int? = null
)
