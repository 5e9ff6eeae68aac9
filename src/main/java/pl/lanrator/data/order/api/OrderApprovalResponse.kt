/*
 * Gson-mapped response splitting order ids into those the server processed and those left
 * unprocessed.
 */
package pl.lanrator.data.order.api

import com.google.gson.annotations.SerializedName

data class OrderApprovalResponse(
    @SerializedName("ProcessedOrders")
    val processedOrders: List<Long>,
    @SerializedName("UnprocessedOrders")
    val unprocessedOrders: List<Long>
)
