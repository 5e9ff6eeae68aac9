package pl.lanrator.data.alerts

import com.google.gson.annotations.SerializedName

/** Page of alerts asked for and returned: at most limit alerts, skipping offset. */
data class AlertsPagination(
    @SerializedName("limit")
    val limit: Int? = null,
    @SerializedName("offset")
    val offset: Int? = null,
)
