/*
 * One price row parsed by Gson; unannotated autoIncrement is read under its own name and defaults
 * to 0.
 */
package pl.lanrator.data.order.history

import com.google.gson.annotations.SerializedName

data class Prices(
    val autoIncrement: Int = 0,
    @SerializedName("OrderPositionId")
    var orderPositionId: Long = 0L,
    @SerializedName("Quantity")
    val quantity: Double? = null,
    @SerializedName("NetPrice")
    val netPrice: Double? = null,
    @SerializedName("GrossPrice")
    val grossPrice: Double? = null
)
