package pl.lanrator.data.complaints

import com.google.gson.annotations.SerializedName

/**
 * Powód reklamacji.
 */
data class ComplaintReason(
    @SerializedName("Id") val id: Int? = null,
    @SerializedName("Symbol") val symbol: String? = null,
    @SerializedName("Name") val name: String? = null
)
