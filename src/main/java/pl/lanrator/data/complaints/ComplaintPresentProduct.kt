/*
 * Gson model for one product in a complaint; Quantity parses as a Double, so fractional amounts
 * are kept.
 */
package pl.lanrator.data.complaints

import com.google.gson.annotations.SerializedName

data class ComplaintPresentProduct(
    @SerializedName("Id")
    val productId: String? = null,
    @SerializedName("Name")
    val name: String? = null,
    @SerializedName("Quantity")
    val quantity: Double? = null
)
