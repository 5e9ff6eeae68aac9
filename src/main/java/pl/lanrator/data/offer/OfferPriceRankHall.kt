/*
 * A Gson-mapped record holding hall offer price and rank data for one product. The constructor
 * fields carry the columns also listed by OfferPriceRankHallTableImpl. priceRankLadders is read
 * from JSON as well.
 */
package pl.lanrator.data.offer

import com.google.gson.annotations.SerializedName

data class OfferPriceRankHall(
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
    override var isUnavailable: Boolean? = null
) : OfferPriceRankDefinition {
    /**
     * Being declared in the body, this is left out of equals, hashCode, copy and toString. It also
     * has no column in the table mapping.
     */
    @SerializedName("PriceRank")
    override var priceRankLadders: ApiOfferPriceRanks? = null
}
