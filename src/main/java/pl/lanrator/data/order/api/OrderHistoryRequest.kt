/*
 * Gson request for a client's order history, optionally narrowed by header and position last-sync
 * timestamps and an approval-only flag.
 */
package pl.lanrator.data.order.api

import com.google.gson.annotations.SerializedName

/**
 * Every field is a var, so callers can fill the optional ones after construction.
 */
data class OrderHistoryRequest(
    @SerializedName("ClientId")
    var clientId: String,
    @SerializedName("OrderHeadersLastSync")
    var orderHeadersLastSyncTs: Long? = null,
    @SerializedName("OrderPositionsLastSync")
    var orderPositionsLastSyncTs: Long? = null,
    @SerializedName("ApprovalOrdersOnly")
    var approvalOrdersOnly: Boolean? = null
)
