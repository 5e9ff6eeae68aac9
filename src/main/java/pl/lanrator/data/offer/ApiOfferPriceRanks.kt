/*
 * Groups an offer's price ranks into three separate ladders, each left null when its key is
 * absent.
 */
package pl.lanrator.data.offer

import com.google.gson.annotations.SerializedName

data class ApiOfferPriceRanks(
    @SerializedName("PriceLadder")
    var priceLadder: List<ApiOfferPriceRank>? = null,
    @SerializedName("PackageLadder")
    var packageLadder: List<ApiOfferPriceRank>? = null,
    @SerializedName("OtherLadder")
    var otherLadder: List<ApiOfferPriceRank>? = null
)
