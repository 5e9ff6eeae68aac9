/*
 * Maps one occasion read from capitalized JSON keys. Id and type have no defaults, while the name,
 * discount, both prices and the list of product ids may be null.
 */
package pl.lanrator.data.occasions

import com.google.gson.annotations.SerializedName

data class Occasion(
        @SerializedName("Id") val id: String,
        @SerializedName("Name") val name: String? = null,
        @SerializedName("Type") val type: OccasionsType,
        @SerializedName("Discount") val discount: Double? = null,
        @SerializedName("NetPrice") val netPrice: Double? = null,
        @SerializedName("GrossPrice") val grossPrice: Double? = null,
        @SerializedName("ProductsIds") val productsIds: List<String>? = null
)
