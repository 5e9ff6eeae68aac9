/*
 * Identifies an unavailable cart product by its id and a Double quantity, both nullable.
 */
package pl.lanrator.data.basket.api

import com.google.gson.annotations.SerializedName

data class UnavailableCartProduct(

        @SerializedName("ProductId")
        val productId: String?,

        @SerializedName("Quantity")
        val quantity: Double?
)
