/*
 * Maps OfferPriceRankHall fields to database properties through a name-keyed mapping with one
 * embedded promotions group. It has the same keys and layout as the delivery table, but a
 * different row class and table name. Getters cast mapping entries back to their types, and
 * withPrefix returns a renamed copy whose allProperties is rebuilt.
 */
package pl.lanrator.data.offer

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class OfferPriceRankHallTableImpl(
    override val mapping: Map<String, Any> = mapOf(
        "productId".pairWithDatabaseProperty("productId"),
        "netPrice".pairWithDatabaseProperty("netPrice"),
        "grossPrice".pairWithDatabaseProperty("grossPrice"),
        "promoPackageNetPrice".pairWithDatabaseProperty("promoPackageNetPrice"),
        "promoPackageGrossPrice".pairWithDatabaseProperty("promoPackageGrossPrice"),
        "promotions" to PromotionsEmbedImpl().withPrefix("promotion", ""),
        "hasPriceRank".pairWithDatabaseProperty("hasPriceRank"),
        "hasPackageRank".pairWithDatabaseProperty("hasPackageRank"),
        "isUnavailable".pairWithDatabaseProperty("isUnavailable")
    )
) : DatabaseTable<OfferPriceRankHall>(
    OfferPriceRankHall::class.java
) {
    override val tableName = "OfferPriceRankHall"
    /**
     * This is rebuilt on every construction, including copies made by withPrefix. It covers each
     * mapping key, but not priceRankLadders.
     */
    override val allProperties = mapProperties(productId, netPrice, grossPrice, promoPackageNetPrice, promoPackageGrossPrice, promotions, hasPriceRank, hasPackageRank, isUnavailable)

    /**
     * prefix + separator is handed to the base class as a single string.
     */
    override fun withPrefix(prefix: String, separator: String) = copy(mapping = super.withPrefix(mapping, prefix + separator))

    val productId get() = get("productId") as DatabaseProperty

    val netPrice get() = get("netPrice") as DatabaseProperty

    val grossPrice get() = get("grossPrice") as DatabaseProperty

    val promoPackageNetPrice get() = get("promoPackageNetPrice") as DatabaseProperty

    val promoPackageGrossPrice get() = get("promoPackageGrossPrice") as DatabaseProperty

    /**
     * This throws if the entry is missing or is not a PromotionsEmbedImpl.
     */
    val promotions get() = get("promotions") as PromotionsEmbedImpl

    val hasPriceRank get() = get("hasPriceRank") as DatabaseProperty

    val hasPackageRank get() = get("hasPackageRank") as DatabaseProperty

    val isUnavailable get() = get("isUnavailable") as DatabaseProperty
}
