/*
 * Gson-mapped reply to rewriting orders into the cart: Added and Missed counts, null when absent,
 * plus cart change data.
 */
package pl.lanrator.data.order.api

import com.google.gson.annotations.SerializedName
import pl.lanrator.data.basket.api.CartChangeData

data class RewriteOrdersToCartResponse(
    @SerializedName("Missed")
    val missed: Int? = null,

    @SerializedName("Added")
    val added: Int? = null,

    @SerializedName("CartChangeData")
    val cartChangeData: CartChangeData
)
