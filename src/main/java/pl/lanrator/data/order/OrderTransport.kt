/*
 * Gson-mapped transport details of an order; both fields default to null.
 */
package pl.lanrator.data.order

import com.google.gson.annotations.SerializedName

data class OrderTransport(

    @SerializedName("Dostawa")
    var delivery: String? = null,

    @SerializedName("TransportId")
    var transportId: String? = null
)
