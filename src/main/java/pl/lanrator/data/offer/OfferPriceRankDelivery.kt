/*
 * Repeats OfferPriceRank's Gson keys and fields as a separate type; both can be read through
 * OfferPriceRankDefinition, yet generated equals never matches one against the other.
 */
package pl.lanrator.data.offer

import com.google.gson.annotations.SerializedName

data class OfferPriceRankDelivery(
    @SerializedName("ProductId")
    override var productId: String,
    @SerializedName("NetPrice")
    override var netPrice: Double? = null,
    @SerializedName("GrossPrice")
    override var grossPrice: Double? = null,
    @SerializedName("PromoPackageNetPrice")
    override var promoPackageNetPrice: Double? = null,
    @SerializedName("PromoPackageGrossPrice")
    override var promoPackageGrossPrice: Double? = null,
    @SerializedName("Promotions")
    override var promotions: Promotions? = null,
    @SerializedName("HasPriceRank")
    override var hasPriceRank: Boolean? = null,
    @SerializedName("HasPackageRank")
    override var hasPackageRank: Boolean? = null,
    @SerializedName("IsUnavailable")
    override var isUnavailable: Boolean? = null,
) : OfferPriceRankDefinition {

    /**
     * Outside the constructor, so equals ignores it and copy() resets it to null; Gson fills it
     * from "PriceRank".
     */
    @SerializedName("PriceRank")
    override var priceRankLadders: ApiOfferPriceRanks?  = null
}
