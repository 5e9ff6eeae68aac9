/*
 * Holds an id and two statistic categories, completeness and punctuality; Gson reads them from the
 * capitalized JSON keys.
 */
package pl.lanrator.data.delivery

import com.google.gson.annotations.SerializedName

data class DeliveryStatistics(
        var id: Int? = 0,
        @SerializedName("Completeness")
        var completeness: StatisticCategory? = null,
        @SerializedName("Punctuality")
        var punctuality: StatisticCategory? = null
) {


}
