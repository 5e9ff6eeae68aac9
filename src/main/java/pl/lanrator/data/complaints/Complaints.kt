/*
 * Maps one complaint's JSON onto Kotlin properties through Gson's SerializedName keys, and is
 * Serializable so an instance can be passed whole.
 */
package pl.lanrator.data.complaints

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so a no-argument constructor exists; dates start at 0 and the
 * three document lists start empty, while nullable types still accept null.
 */
data class Complaints(
        @SerializedName("ComplaintNo") var complaintNo: String = "",
        @SerializedName("CreateDate") var createDate: Long? = 0,
        @SerializedName("ModificationDate") var modificationDate: Long? = 0,
        @SerializedName("Status") var complaintStatus: ComplaintStatus? = null,
        @SerializedName("Resolution") var complaintResolution: ComplaintResolution? = null,
        @SerializedName("ProductsCount") var productsCount: Int? = null,
        @SerializedName("Documents") var documents: List<ApiComplaintsListDocument>? = listOf(),
        @SerializedName("Corrections") var corrections: List<ApiComplaintsListDocument>? = listOf(),
        @SerializedName("Deliveries") var deliveries: List<ApiComplaintsListDocument>? = listOf()
) : Serializable
