/*
 * Wraps the list of per-product cart changes found under the JSON key Data.
 */
package pl.lanrator.data.basket.api

import com.google.gson.annotations.SerializedName

data class CartChangeData(
    @SerializedName("Data") val data: List<CartChangeItem>?
)
