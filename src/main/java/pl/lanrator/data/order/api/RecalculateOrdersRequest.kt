/*
 * Gson request body naming the order and contractor to recalculate; orderId may be null.
 */
package pl.lanrator.data.order.api

import com.google.gson.annotations.SerializedName

data class RecalculateOrdersRequest(
    @SerializedName("OrderId")
    val orderId: Long?,
    @SerializedName("ContractorId")
    val contractorId: String
)
