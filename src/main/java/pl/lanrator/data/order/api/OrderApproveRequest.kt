/*
 * Gson request body carrying a business unit, a client id and the list of order ids to act on.
 */
package pl.lanrator.data.order.api

import com.google.gson.annotations.SerializedName

data class OrderApproveRequest(
    @SerializedName("BusinessUnit")
    val businessUnit: String,
    @SerializedName("ClientId")
    val clientId: String,
    @SerializedName("Ids")
    val ids: List<Long>
)
