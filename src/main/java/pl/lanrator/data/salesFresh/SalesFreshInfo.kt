/*
 * Gson model with a title, a date kept as plain text, an amount and a description.
 */
package pl.lanrator.data.salesFresh

import com.google.gson.annotations.SerializedName

data class SalesFreshInfo (
        @SerializedName("Title")
        var title: String? = null,
        @SerializedName("Date")
        var date: String? = null,
        @SerializedName("Amount")
        var amount: Double? = null,
        @SerializedName("Description")
        var description: String? = null
)
