/*
 * Gson-mapped order-sending request: an optional representative id plus an order list that is
 * empty by default.
 */
package pl.lanrator.data.basket.summary

import com.google.gson.annotations.SerializedName

data class SendOrderParameters(
    @SerializedName("RepresentativeId")
    val representativeId: String? = null,

    @SerializedName("Orders")
    val orders: List<Order> = emptyList()
)
