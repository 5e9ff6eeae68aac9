/*
 * Maps one product's price-rank JSON onto OfferPriceRankDefinition, binding each property to a
 * capitalised key through Gson's SerializedName; every field but productId is nullable, so callers
 * must handle null.
 */
package pl.lanrator.data.offer

import com.google.gson.annotations.SerializedName

data class OfferPriceRank(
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
     * Lies outside the constructor, so the data-class equals, hashCode, copy and toString ignore
     * it; Gson fills it from the "PriceRank" key.
     */
    @SerializedName("PriceRank")
    override var priceRankLadders: ApiOfferPriceRanks?  = null
}
