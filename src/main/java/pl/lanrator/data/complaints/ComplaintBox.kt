/*
 * Serializable Gson model of one complaint summary, read from JSON keys such as ComplaintNo and
 * Status. Both dates are Long values that default to 0, and status, resolution and count default
 * to null.
 */
package pl.lanrator.data.complaints

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Products starts as an empty list but is typed nullable, so readers still need a null check.
 */
data class ComplaintBox(
    @SerializedName("ComplaintNo") var complaintNo: String = "",
    @SerializedName("CreateDate") var createDate: Long? = 0,
    @SerializedName("ModificationDate") var modificationDate: Long? = 0,
    @SerializedName("Status") var complaintStatus: ComplaintStatus? = null,
    @SerializedName("Resolution") var complaintResolution: ComplaintResolution? = null,
    @SerializedName("ProductsCount") var productsCount: Int? = null,
    @SerializedName("Products") var products: List<ApiComplaintBoxProducts>? = emptyList()
) : Serializable
