/*
 * Gson model of deal amounts and values under capitalized JSON keys.
 */
package pl.lanrator.data.deals

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so keys missing from the JSON stay null.
 */
data class DealValue(
        @SerializedName("PiecesAmount") var piecesAmount: Double? = null,
        @SerializedName("PackagesAmount") var packagesAmount: Double? = null,
        @SerializedName("KilogramsAmount") var kilogramsAmount: Double? = null,
        @SerializedName("TotalNetValue") var totalNetValue: Double? = null,
        @SerializedName("TotalGrossValue") var totalGrossValue: Double? = null
)
