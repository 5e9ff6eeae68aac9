/*
 * Gson model of a recalculated order's id with its net and gross totals.
 */
package pl.lanrator.data.order.api

import com.google.gson.annotations.SerializedName

/**
 * The fields are var, so they can be changed after parsing.
 */
data class RecalculateOrdersResponse(
    @SerializedName("OrderId")
    var orderId: Long? = null,
    @SerializedName("NetValue")
    var netValue: Double? = null,
    @SerializedName("GrossValue")
    var grossValue: Double? = null
)
