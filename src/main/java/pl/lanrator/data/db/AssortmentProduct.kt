/*
 * Holds one product entry read from JSON through Gson, where each field comes from a capitalised
 * key such as "NetPrice" and is null when that key is absent.
 */
package pl.lanrator.data.db

import com.google.gson.annotations.SerializedName

data class AssortmentProduct(
    @SerializedName("Id") val id: String?,
    @SerializedName("NetPrice") val nettPrice: Double?,
    @SerializedName("GrossPrice") val grossPrice: Double?,
    @SerializedName("NetValue") val netValue: Double?,
    @SerializedName("GrossValue") val grossValue: Double?,
    @SerializedName("Name") val name: String?,
    @SerializedName("Image") val image: String?
)
