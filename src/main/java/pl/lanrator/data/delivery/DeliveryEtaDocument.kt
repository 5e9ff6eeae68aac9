/*
 * Gson-mapped document record: JSON keys "Name" and "Url" are optional, and transportId is
 * required.
 */
package pl.lanrator.data.delivery

import com.google.gson.annotations.SerializedName

data class DeliveryEtaDocument(
    val autoIncrement: Int = 0,
    @SerializedName("Name")
    val name: String? = null,
    @SerializedName("Url")
    val url: String? = null,
    val transportId: String
)
