/*
 * Describes one last-order entry; Gson reads and writes its fields under the capitalised keys
 * given in SerializedName.
 */
package pl.lanrator.data.lastOrder

import com.google.gson.annotations.SerializedName

data class LastOrder(
    @SerializedName("ProductId")
    val productId: String = "",
    @SerializedName("Date")
    val date: Long? = 0,
    @SerializedName("Quantity")
    val quantity: Double? = 0.0,
    @SerializedName("Price")
    val price: Double? = 0.0
)
