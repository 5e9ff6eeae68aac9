/*
 * Gson-mapped pair of a unit-of-measure name and a quantity, both nullable.
 */
package pl.lanrator.data.promotions.details

import com.google.gson.annotations.SerializedName

data class UnitQuantity(

    @SerializedName("UnitOfMeasure")
    val unitOfMeasure: String? = null,

    @SerializedName("Quantity")
    val quantity: Double? = null
)
