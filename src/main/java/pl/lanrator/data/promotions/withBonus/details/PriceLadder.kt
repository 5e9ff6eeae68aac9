/*
 * Holds one price-ladder entry decoded by Gson, with each nullable property bound by
 * @SerializedName to a capitalised JSON key, so an absent key yields null.
 */
package pl.lanrator.data.promotions.withBonus.details

import com.google.gson.annotations.SerializedName
import pl.lanrator.data.offer.PriceSource

/**
 * Same fields and keys as PackageLadder; PriceRank keeps the two apart as separate lists.
 */
data class PriceLadder(
    @SerializedName("Availability")
    val availability: Int?,
    @SerializedName("Discount")
    val discount: Double?,
    @SerializedName("GrossPr")
    val grossPr: Double?,
    @SerializedName("HasLowestPackagePrice")
    val hasLowestPackagePrice: Boolean?,
    @SerializedName("Limit")
    val limit: String?,
    @SerializedName("NetPr")
    val netPr: Double?,
    @SerializedName("PrLadder")
    val prLadder: String?,
    @SerializedName("PriceSource")
    val priceSource: PriceSource?,
    @SerializedName("Promo")
    val promo: String?,
    @SerializedName("PromotionType")
    val promotionType: Int?
)
