/*
 * Holds an amount, net value, gross value and measure unit that Gson maps from capitalized JSON
 * keys; every field is mutable and defaults to null.
 */
package pl.lanrator.data.estimatorFresh

import com.google.gson.annotations.SerializedName

data class Summary(
    @SerializedName("Amount") var amount: Double? = null,
    @SerializedName("NetValue") var netValue: Double? = null,
    @SerializedName("GrossValue") var grossValue: Double? = null,
    @SerializedName("MeasureUnit") var measureUnit: String? = null,
)
