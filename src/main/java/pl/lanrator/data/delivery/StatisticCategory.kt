/*
 * Groups per-day statistics with a list of monthly historic records; Gson reads both from
 * capitalized keys.
 */
package pl.lanrator.data.delivery

import com.google.gson.annotations.SerializedName

data class StatisticCategory(
        @SerializedName("StatisticsByDays")
        var statisticsByDays: StatisticsByDays? = null,
        @SerializedName("HistoricRecords")
        var historicRecords: List<HistoricRecords>? = null
) {
}
