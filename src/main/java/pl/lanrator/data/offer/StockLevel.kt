/*
 * Stock quantity of one product in a unit, read by Gson from capitalized JSON keys; every field
 * may be null.
 */
package pl.lanrator.data.offer

import com.google.gson.annotations.SerializedName

data class StockLevel(
    @SerializedName(value = "ProductId")
    val productId: String? = null,

    @SerializedName(value = "Quantity")
    val quantity: Double? = null,

    @SerializedName(value = "Unit")
    val unit: String? = null
)
