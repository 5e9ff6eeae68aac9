/*
 * Groups the three ladder lists that Gson decodes; both a whole list and any element in it may be
 * null.
 */
package pl.lanrator.data.promotions.withBonus.details

import com.google.gson.annotations.SerializedName

data class PriceRank(
    @SerializedName("OtherLadder")
    val otherLadder: List<OtherLadder?>?,
    @SerializedName("PackageLadder")
    val packageLadder: List<PackageLadder?>?,
    @SerializedName("PriceLadder")
    val priceLadder: List<PriceLadder?>?
)
