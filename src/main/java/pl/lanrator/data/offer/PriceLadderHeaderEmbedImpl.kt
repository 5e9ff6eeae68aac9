/*
 * Maps PriceLadderHeader fields to columns when they are embedded in another table: mapping pairs
 * each property name with itself as the column name, so the columns are netPrice and grossPrice,
 * not the JSON keys NetPrice and GrossPrice.
 */
package pl.lanrator.data.offer

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class PriceLadderHeaderEmbedImpl(
    override val mapping: Map<String, Any> = mapOf(
        PriceLadderHeader::netPrice.name to PriceLadderHeader::netPrice.name,
        PriceLadderHeader::grossPrice.name to PriceLadderHeader::grossPrice.name
    )
) : DatabaseTable<PriceLadderHeader>(
    clazz = PriceLadderHeader::class.java
) {
    val netPrice: DatabaseProperty get() = get(PriceLadderHeader::netPrice.name) as DatabaseProperty
    val grossPrice: DatabaseProperty get() = get(PriceLadderHeader::grossPrice.name) as DatabaseProperty

    /**
     * Evaluated once when each instance is built, so each copy from withPrefix gets its own list.
     */
    override val allProperties = mapProperties(netPrice, grossPrice)

    override val tableName: String
        get() = throw IllegalStateException("Embedded entity cannot have table name")

    /**
     * The prefix and separator are joined first, so "Ladder" and "_" pass "Ladder_", and the
     * receiver is left unchanged.
     */
    override fun withPrefix(prefix: String, separator: String): PriceLadderHeaderEmbedImpl {
        return copy(
            mapping = mapping.withPrefix(prefix + separator)
        )
    }
}
