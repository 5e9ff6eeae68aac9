/*
 * Holds one page of surplus products and the total match count.
 */
package pl.lanrator.data.complaints

import com.google.gson.annotations.SerializedName

data class ComplaintSurplusProductSearchResponse(
    @SerializedName("Products") val products: List<ComplaintProduct>? = null,
    @SerializedName("TotalCount") val totalCount: Int = 0
)
