/*
 * Maps OfferPriceLadderResponse to its table: productId becomes a column, priceLadderHeader
 * becomes an embedded PriceLadderHeaderEmbedImpl, and the promotion lists get no entries. Getters
 * cast mapping values by key.
 */
package pl.lanrator.data.offer

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class OfferPriceLadderResponseTableImpl(
    override val mapping : Map<String,Any> = mapOf(
        "productId" pairWithDatabaseProperty "productId",
        "priceLadderHeader" to PriceLadderHeaderEmbedImpl()
    )
) : DatabaseTable<OfferPriceLadderResponse>(OfferPriceLadderResponse::class.java) {
    override val tableName: String = "OfferPriceLadderResponse"

    val productId: DatabaseProperty
        get() = get("productId") as DatabaseProperty
    val priceLadderHeader: PriceLadderHeaderEmbedImpl
        get() = get("priceLadderHeader") as PriceLadderHeaderEmbedImpl

    override val allProperties: List<DatabaseProperty> = mapProperties(
        productId, priceLadderHeader
    )

    /**
     * Prefix "offer" with separator "_" passes "offer_", and the copy recomputes allProperties
     * from the new mapping.
     */
    override fun withPrefix(prefix: String, separator: String): OfferPriceLadderResponseTableImpl =
        copy(mapping = mapping.withPrefix(prefix + separator))
}
