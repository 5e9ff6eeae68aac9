/*
 * Holds one package-ladder entry decoded by Gson, with each property bound by @SerializedName to
 * its capitalised JSON key. Every property is nullable, so a key missing from the payload leaves
 * that property null.
 */
package pl.lanrator.data.promotions.withBonus.details

import com.google.gson.annotations.SerializedName
import pl.lanrator.data.offer.PriceSource

/**
 * Its fields and JSON keys match PriceLadder one for one.
 */
data class PackageLadder(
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
