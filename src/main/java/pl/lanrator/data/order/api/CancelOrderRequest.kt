/*
 * Cancel request for an order; position ids default to an empty list.
 */
package pl.lanrator.data.order.api

import com.google.gson.annotations.SerializedName

data class CancelOrderRequest(

    @SerializedName("orderIdx")
    val orderIdx: String,

    @SerializedName("orderPositionIds")
    val orderPositionIds: List<Long> = emptyList()
)
