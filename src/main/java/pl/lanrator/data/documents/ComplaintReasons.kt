/*
 * Complaint reason read by Gson from "Id" and "Name", where the name may be null.
 */
package pl.lanrator.data.documents

import com.google.gson.annotations.SerializedName

data class ComplaintReasons(
    val documentId: String = "",
    @SerializedName("Id")
    val id: Int = 0,
    @SerializedName("Name")
    val name: String?
)
