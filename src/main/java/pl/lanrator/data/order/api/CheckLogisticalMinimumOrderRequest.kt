/*
 * Asks the server to check an order's logistic minimum; position ids default to an empty list.
 */
package pl.lanrator.data.order.api

import com.google.gson.annotations.SerializedName

data class CheckLogisticalMinimumOrderRequest(

    @SerializedName("orderIdx")
    val orderIdx: String,

    @SerializedName("offerType")
    val offerType: Int?,

    @SerializedName("orderPositionIds")
    val orderPositionIds: List<Long> = emptyList()
)
