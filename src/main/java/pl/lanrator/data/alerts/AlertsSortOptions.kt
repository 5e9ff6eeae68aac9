package pl.lanrator.data.alerts

import com.google.gson.annotations.SerializedName

/** Order of the alerts asked for: by the field sortBy, descending unless ascending is true. */
data class AlertsSortOptions(
    @SerializedName("sortBy")
    val sortBy: String? = null,
    @SerializedName("ascending")
    val ascending: Boolean? = null,
)
