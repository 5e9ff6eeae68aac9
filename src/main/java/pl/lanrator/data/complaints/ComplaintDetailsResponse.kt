/*
 * Holds a complaint details payload read by Gson: the complaint itself, its products and a
 * separately sent product count.
 */
package pl.lanrator.data.complaints

import com.google.gson.annotations.SerializedName

data class ComplaintDetailsResponse(
    @SerializedName("Complaint")
    val complaint: ComplaintDetails? = null,
    @SerializedName("Products")
    val products: List<ComplaintDetailsProduct>? = null,
    @SerializedName("ProductCount")
    val productsCount: Int? = null,
)
