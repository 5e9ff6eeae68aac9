/*
 * Gson-mapped transport option holding a description, a key and a type read as
 * DeliveryTransportMethods, all nullable.
 */
package pl.lanrator.data.basket.summary

import com.google.gson.annotations.SerializedName

data class TransportMethod(
    @SerializedName("Description")
    val description: String? = null,

    @SerializedName("Key")
    val key: String? = null,

    @SerializedName("Type")
    val type: DeliveryTransportMethods? = null,
)
