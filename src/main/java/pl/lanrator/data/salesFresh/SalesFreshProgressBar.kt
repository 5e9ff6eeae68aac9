/*
 * Gson model that holds the missing amount and a list of integer intervals.
 */
package pl.lanrator.data.salesFresh

import com.google.gson.annotations.SerializedName

data class SalesFreshProgressBar(
        @SerializedName("MissingAmount")
        var missingAmount: Double? = null,
        @SerializedName("Intervals")
        var intervals: List<Int> = emptyList()
)
