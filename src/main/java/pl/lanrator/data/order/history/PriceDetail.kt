/*
 * Gson model of an order's price totals plus its per-position price rows, read from the
 * capitalized JSON keys in the annotations.
 */
package pl.lanrator.data.order.history

import com.google.gson.annotations.SerializedName

data class PriceDetail(
    @SerializedName("TotalQuantity")
    var totalQuatity: Double? = null,
    @SerializedName("TotalNetValue")
    var totalNetValue: Double? = null,
    @SerializedName("TotalGrossValue")
    var totalGrossValue: Double? = null,
    @SerializedName("Prices")
    var prices: List<Prices>? = null
) {
    /**
     * Leaves prices null.
     */
    constructor(totalQuatity: Double?, totalNetValue: Double?, totalGrossValue: Double?) :
        this(totalQuatity, totalNetValue, totalGrossValue, null)
}
