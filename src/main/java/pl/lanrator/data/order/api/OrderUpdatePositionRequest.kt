/*
 * Gson request grouping line updates under one order header id; both fields default to null.
 */
package pl.lanrator.data.order.api

import com.google.gson.annotations.SerializedName

data class OrderUpdatePositionRequest(
    @SerializedName("orderHeaderId")
    var orderHeaderId: Long? = null,
    @SerializedName("positions")
    var positions: List<OrderUpdatePosition>? = null
)
