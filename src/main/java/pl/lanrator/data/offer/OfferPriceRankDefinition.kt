/*
 * Shared contract for price-rank records, letting OfferPriceRank and OfferPriceRankDelivery be
 * handled as one type; only productId is non-null.
 */
package pl.lanrator.data.offer

interface OfferPriceRankDefinition {

    var productId: String
    var netPrice: Double?
    var grossPrice: Double?
    var promoPackageNetPrice: Double?
    var promoPackageGrossPrice: Double?
    var promotions: Promotions?
    var hasPriceRank: Boolean?
    var hasPackageRank: Boolean?
    var priceRankLadders: ApiOfferPriceRanks?
    var isUnavailable: Boolean?
}
