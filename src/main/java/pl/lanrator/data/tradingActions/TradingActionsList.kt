/*
 * Gson response wrapper holding a success flag, title, description and item list. Every field
 * defaults to null, so absent JSON keys stay null.
 */
package pl.lanrator.data.tradingActions

import com.google.gson.annotations.SerializedName

class TradingActionsList (
    @SerializedName("success")
    var success: Boolean? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("data")
    var data: List<TradingActionListItem>? = null
) {
}
