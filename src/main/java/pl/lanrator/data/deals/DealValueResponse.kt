/*
 * Gson model with the same five fields and JSON keys as DealValue.
 */
package pl.lanrator.data.deals

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, so Gson leaves any field null when its key is absent.
 */
data class DealValueResponse(
        @SerializedName("PiecesAmount")
        var piecesAmount: Double? = null,

        @SerializedName("PackagesAmount")
        var packagesAmount: Double? = null,

        @SerializedName("KilogramsAmount")
        var kilogramsAmount: Double? = null,

        @SerializedName("TotalNetValue")
        var totalNetValue: Double? = null,

        @SerializedName("TotalGrossValue")
        var totalGrossValue: Double? = null)
