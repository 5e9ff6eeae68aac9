/*
 * Wraps the Products list together with TotalCount, and either one stays null when its key is
 * absent.
 */
package pl.lanrator.data.complaints

import com.google.gson.annotations.SerializedName

data class ComplaintDetailsProducts(
    @SerializedName("Products") val products: List<ComplaintDetailsProduct>? = null,
    @SerializedName("TotalCount") val totalCount: Int? = null
)
