/*
 * Gson-mapped order-send reply: a success flag and a status list, each null unless the JSON
 * supplies it.
 */
package pl.lanrator.data.basket.summary

import com.google.gson.annotations.SerializedName

data class SendOrderResponse(
    @SerializedName("Success")
    val success: Boolean? = null,

    @SerializedName("Statuses")
    val statuses: List<SendOrderStatus>? = null,
)
