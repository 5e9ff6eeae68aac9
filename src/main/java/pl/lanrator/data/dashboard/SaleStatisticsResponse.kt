/*
 * Net sale totals for sales representatives and for contractors, held as non-null Doubles from
 * capitalized keys.
 */
package pl.lanrator.data.dashboard

import com.google.gson.annotations.SerializedName

data class SaleStatisticsResponse(
    @SerializedName("TotalNetValueForSalesRepresentatives") val totalNetValueForSalesRepresentatives: Double,
    @SerializedName("TotalNetValueForContractors") val totalNetValueForContractors: Double
)
