/*
 * Gson-mapped order history request with an optional last order-header sync timestamp and an
 * approval-orders-only flag.
 */
package pl.lanrator.data.order.api

import com.google.gson.annotations.SerializedName

data class SalesRepresentativeOrderHistoryRequest(
    @SerializedName("OrderHeadersLastSync")
    var orderHeadersLastSyncTs: Long? = null,

    @SerializedName("ApprovalOrdersOnly")
    var approvalOrdersOnly: Boolean,
)
