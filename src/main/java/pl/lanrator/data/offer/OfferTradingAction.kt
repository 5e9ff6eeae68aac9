/*
 * Holds a trading action's promotion id and name, read from capitalized JSON keys; absent keys
 * leave null.
 */
package pl.lanrator.data.offer

import com.google.gson.annotations.SerializedName

data class OfferTradingAction(
    @SerializedName("PromotionId")
    val promotionId: String?,

    @SerializedName("Name")
    val name: String?,
)
