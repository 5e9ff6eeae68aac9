/*
 * Describes one contractor delivery address, with Gson mapping the JSON keys ContractorId, Name,
 * City, Address and PostalCode onto its nullable fields.
 */
package pl.lanrator.data.basket.summary

import com.google.gson.annotations.SerializedName

data class DeliveryAddresses(
    @SerializedName("ContractorId")
    val contractorId: String?,
    @SerializedName("Name")
    val name: String?,
    @SerializedName("City")
    val city: String?,
    @SerializedName("Address")
    val address: String?,
    @SerializedName("PostalCode")
    val postalCode: String?
)
