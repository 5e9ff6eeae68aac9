/*
 * One order line's identifiers plus an optional amount and prices; only the position id has an
 * explicit JSON name.
 */
package pl.lanrator.data.order.history

import com.google.gson.annotations.SerializedName

data class OrderProductMedianTemp(
    val contractorId: String,
    val headerId: String,
    @SerializedName("OrderPositionId")
    val orderPositionId: Long = 0,
    val productId: String,
    val realAmount: Double? = null,
    val netPrice: Double? = null,
    val grossPrice: Double? = null,
)
