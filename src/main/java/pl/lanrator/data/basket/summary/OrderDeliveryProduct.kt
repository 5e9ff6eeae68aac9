/*
 * Gson reads one ordered product's prices, values and quantity from the JSON keys named in
 * SerializedName.
 */
package pl.lanrator.data.basket.summary

import com.google.gson.annotations.SerializedName

data class OrderDeliveryProduct(
    @SerializedName("ProductId")
    val productId: String? = null,
    @SerializedName("NetPrice")
    val netPrice: Double? = null,
    @SerializedName("GrossPrice")
    val grossPrice: Double? = null,
    @SerializedName("NetValue")
    val netValue: Double? = null,
    @SerializedName("GrossValue")
    val grossValue: Double? = null,
    @SerializedName("IsGratis")
    val isGratis: Boolean = false,
    @SerializedName("TotalQuantity")
    val totalQuantity: Double? = null
)
