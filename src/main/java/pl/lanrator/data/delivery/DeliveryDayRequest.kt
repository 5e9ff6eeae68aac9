/*
 * Carries a DateFrom and DateTo pair for Gson, both zero by default.
 */
package pl.lanrator.data.delivery

import com.google.gson.annotations.SerializedName

data class DeliveryDayRequest(
    @SerializedName("DateFrom")
    val dateFrom: Long = 0L,

    @SerializedName("DateTo")
    val dateTo: Long = 0L,
)
