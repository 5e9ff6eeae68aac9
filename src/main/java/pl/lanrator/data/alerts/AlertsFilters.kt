package pl.lanrator.data.alerts

import com.google.gson.annotations.SerializedName

/** Limits the alerts asked for to those from fetchFrom (UTC epoch seconds) on. */
data class AlertsFilters(
    @SerializedName("fetchFrom")
    val fetchFrom: Long? = null,
)
