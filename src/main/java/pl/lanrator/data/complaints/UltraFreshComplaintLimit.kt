/*
 * Gson-mapped ultra-fresh complaint limit, together with a tooltip flag.
 */
package pl.lanrator.data.complaints

import com.google.gson.annotations.SerializedName
import pl.lanrator.ui.base.asPrice

data class UltraFreshComplaintLimit (
    @SerializedName("UltraFreshLimit") val ultraFreshLimit: Double? = null,
    @SerializedName("Tooltip") val tooltip: Boolean? = null
) {
    /**
     * Formats the limit with asPrice using the "#.##" pattern, and is null when no limit was
     * received.
     */
    val limit: String?
        get() = ultraFreshLimit?.asPrice(format = "#.##")
}
