/*
 * Describes one product's change in the cart as decoded from JSON, with added and total
 * quantities, a price, and promotion strings before and after; any field may be null.
 */
package pl.lanrator.data.basket.api

import com.google.gson.annotations.SerializedName

data class CartChangeItem(
    @SerializedName("ProductId") val productId: String?,
    @SerializedName("AddedQuantity") val addedQuantity: Double?,
    @SerializedName("TotalQuantity") val totalQuantity: Double?,
    @SerializedName("OldPromotions") val oldPromotions: List<String>?,
    @SerializedName("NewPromotions") val newPromotions: List<String>?,
    @SerializedName("Price") val price: Double?
)
