/*
 * Holds the filters and paging sent when searching surplus products for a complaint.
 */
package pl.lanrator.data.complaints

import com.google.gson.annotations.SerializedName

data class ComplaintSurplusProductSearchRequest(
    @SerializedName("daysNumber") val daysNumber: Int? = null,
    @SerializedName("invoiceNumber") val invoiceNumber: String? = null,
    @SerializedName("deliveryNumber") val deliveryNumber: String? = null,
    @SerializedName("search") val search: String? = null,
    @SerializedName("size") val size: Int = 0,
    @SerializedName("skip") val skip: Int = 0
)
