/*
 * Maps the two SalesFreshProgressBar properties to database properties so they can sit as an
 * embedded part of another table rather than form a table of their own.
 */
package pl.lanrator.data.salesFresh

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class SalesFreshProgressBarEmbedImpl(
    override val mapping: Map<String, Any> = mapOf(
        pairWithDatabaseProperty(SalesFreshProgressBar::missingAmount),
        pairWithDatabaseProperty(SalesFreshProgressBar::intervals)
    )
) : DatabaseTable<SalesFreshProgressBar>(SalesFreshProgressBar::class.java) {

    val missingAmount: DatabaseProperty get() = this.get(this::missingAmount)
    val intervals: DatabaseProperty get() = this.get(this::intervals)

    /**
     * An embedded mapping has no table of its own, so reading this always throws.
     */
    override val tableName: String
        get() = throw IllegalStateException("Embedded entity cannot have table name")

    /**
     * Keys are rebased under prefix plus separator.
     */
    override fun withPrefix(prefix: String, separator: String) = copy(
        mapping = mapping.withPrefix(prefix + separator)
    )

    override val allProperties: List<DatabaseProperty> =
        mapProperties(missingAmount, intervals)
}
