/*
 * Gson model for the products attached to one complaint, with its id and a PostDate read as a
 * Long.
 */
package pl.lanrator.data.complaints

import com.google.gson.annotations.SerializedName

data class ComplaintPresentProducts(
    @SerializedName("PostDate")
    val postDate: Long? = null,
    @SerializedName("ComplaintId")
    val complaintId: Int? = null,
    @SerializedName("Products")
    val products: List<ComplaintPresentProduct>? = null
)
