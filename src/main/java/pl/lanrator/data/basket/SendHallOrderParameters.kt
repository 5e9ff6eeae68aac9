/*
 * Parameters for sending a hall order; only payer and branch are required, and the defaults
 * request a cart check, empty comments and the HALL channel.
 */
package pl.lanrator.data.basket

import com.google.gson.annotations.SerializedName
import pl.lanrator.data.offer.SalesChannelType

data class SendHallOrderParameters(
    @SerializedName("payerId") val payerId: String,
    @SerializedName("branch") val branch: String,
    @SerializedName("checkCart") val checkCart: Boolean = true,
    @SerializedName("comments") val comments: String = "",
    @SerializedName("salesChannelType") val salesChannelType: SalesChannelType = SalesChannelType.HALL
)
