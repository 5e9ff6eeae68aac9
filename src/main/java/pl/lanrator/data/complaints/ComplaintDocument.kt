/*
 * Maps one complaint document from JSON through Gson, with each field nullable and defaulting to
 * null.
 */
package pl.lanrator.data.complaints

import com.google.gson.annotations.SerializedName

data class ComplaintDocument(
    @SerializedName("Id")
    val id: String? = null,
    @SerializedName("DocumentNumber")
    val documentNumber: String? = null,
    @SerializedName("Date")
    val date: Long? = null,
    @SerializedName("TotalValue")
    val totalValue: Double? = null,
)
