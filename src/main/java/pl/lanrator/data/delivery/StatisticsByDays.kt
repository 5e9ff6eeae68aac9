/*
 * Groups three Statistics values, for 15, 30 and 90 days, each filled by Gson from its JSON key.
 */
package pl.lanrator.data.delivery

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StatisticsByDays(
    @SerializedName("Last15days")
    var last15days: Statistics? = null,
    @SerializedName("Last30days")
    var last30days: Statistics? = null,
    @SerializedName("Last90days")
    var last90days: Statistics? = null
)
