/*
 * Maps the channel strings Invalid, Delivery, Hall and Pickup to enum constants through Gson
 * annotations.
 */
package pl.lanrator.data.order.api

import com.google.gson.annotations.SerializedName

enum class SalesChannel {
    @SerializedName("Invalid")
    INVALID,

    @SerializedName("Delivery")
    DELIVERY,

    @SerializedName("Hall")
    HALL,

    @SerializedName("Pickup")
    PICKUP
}
