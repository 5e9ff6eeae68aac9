/*
 * Describes how OfferPriceRank fields map to storage in the OfferPriceRank table. The
 * constructor's mapping lists each field, with promotions held as a nested embed. The properties
 * below are delegated to DatabaseMappingDelegate, and withPrefix yields a prefixed copy for reuse
 * under another name.
 */
package pl.lanrator.data.offer

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class OfferPriceRankTableImpl(
        override val mapping: Map<String, Any> = mapOf(
                pairWithDatabaseProperty(OfferPriceRank::productId),
                pairWithDatabaseProperty(OfferPriceRank::netPrice),
                pairWithDatabaseProperty(OfferPriceRank::grossPrice),
                pairWithDatabaseProperty(OfferPriceRank::promoPackageNetPrice),
                pairWithDatabaseProperty(OfferPriceRank::promoPackageGrossPrice),
                "promotions" to PromotionsEmbedImpl().withPrefix("promotion", ""),
                pairWithDatabaseProperty(OfferPriceRank::hasPriceRank),
                pairWithDatabaseProperty(OfferPriceRank::hasPackageRank),
                pairWithDatabaseProperty(OfferPriceRank::isUnavailable)
        )
) : DatabaseTable<OfferPriceRank>(OfferPriceRank::class.java) {
    override val tableName: String = "OfferPriceRank"
    /**
     * A getter, so the list is rebuilt on every read, in mapping order.
     */
    override val allProperties: List<DatabaseProperty> get() = mapProperties(productId, netPrice, grossPrice, promoPackageNetPrice, promoPackageGrossPrice, promotions, hasPriceRank, hasPackageRank, isUnavailable)

    /**
     * Only mapping changes in the copy; prefix "offer" with separator "." passes "offer." on.
     */
    override fun withPrefix(prefix: String, separator: String): OfferPriceRankTableImpl = copy(mapping = mapping.withPrefix(prefix + separator))

    val productId: DatabaseProperty by DatabaseMappingDelegate
    val netPrice: DatabaseProperty by DatabaseMappingDelegate
    val grossPrice: DatabaseProperty by DatabaseMappingDelegate
    val promoPackageNetPrice: DatabaseProperty by DatabaseMappingDelegate
    val promoPackageGrossPrice: DatabaseProperty by DatabaseMappingDelegate
    val promotions: PromotionsEmbedImpl by DatabaseMappingDelegate
    val hasPriceRank: DatabaseProperty by DatabaseMappingDelegate
    val hasPackageRank: DatabaseProperty by DatabaseMappingDelegate
    val isUnavailable: DatabaseProperty by DatabaseMappingDelegate
}
