/*
 * Gson model of one trade action. SerializedName binds the capitalised JSON keys, and every field
 * defaults to null.
 */
package pl.lanrator.data.offer

import com.google.gson.annotations.SerializedName

data class TradeAction (
    @SerializedName("ProgramId") var programId: Int? = null,
    @SerializedName("GoodId") var goodId: String? = null,
    @SerializedName("Name") var name: String? = null,
    @SerializedName("Benefit") var benefit: Double? = null,
    @SerializedName("IconFile") var iconFile: String? = null,
    @SerializedName("PriceAfterMarginReturn") var priceAfterMarginReturn: String? = null,
)
