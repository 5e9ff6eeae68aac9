/*
 * Gson-serialized basket line, with each property written under the JSON key in its annotation.
 */
package pl.lanrator.data.basket.merge

import com.google.gson.annotations.SerializedName
import pl.lanrator.domain.basket.data.ProductType

/**
 * The product type is written under the JSON key Operation, not ProductType.
 */
data class CartProduct(
    @SerializedName("Checked") val checked: Boolean,
    @SerializedName("ProductId") val productId: String,
    @SerializedName("Quantity") val quantity: Double,
    @SerializedName("Timestamp") val timestamp: Long,
    @SerializedName("Operation") val productType: ProductType
)
