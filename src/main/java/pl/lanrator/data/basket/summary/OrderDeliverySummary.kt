/*
 * Gson maps the order's totals from PascalCase keys; every field is nullable, so a missing key
 * leaves it null.
 */
package pl.lanrator.data.basket.summary

import com.google.gson.annotations.SerializedName

data class OrderDeliverySummary(
    @SerializedName("TotalIndexCount") val totalIndexCount: Int? = null,
    @SerializedName("TotalNetValue") val totalNetValue: Double? = null,
    @SerializedName("TotalGrossValue") val totalGrossValue: Double? = null
)
