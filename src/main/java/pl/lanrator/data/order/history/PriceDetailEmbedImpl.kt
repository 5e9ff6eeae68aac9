/*
 * Describes how the three PriceDetail totals are stored as columns embedded in another table, with
 * names made unique by prefixing.
 */
package pl.lanrator.data.order.history

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class PriceDetailEmbedImpl(override val mapping: Map<String, Any> = mapOf(
    "totalQuatity" to "totalQuatity"
  , "totalNetValue" to "totalNetValue"
  , "totalGrossValue" to "totalGrossValue"
  )) : DatabaseTable<PriceDetail>(PriceDetail::class.java) {

    /**
     * The prices list has no mapping entry, so only the three totals become columns.
     */
    override val allProperties: List<DatabaseProperty> = mapProperties(
        totalQuatity,
        totalNetValue,
        totalGrossValue
    )

    // tabela zagniezdzona nie moze miec mapowania na tabele
    override val tableName: String
        get() = throw IllegalStateException("Embedded entity cannot have table name")

    override fun withPrefix(prefix: String, separator: String) : PriceDetailEmbedImpl {
        // Returns a new instance; for example, prefix "price" with separator "_" passes "price_"
        // to the base class.
        return copy(super.withPrefix(mapping, prefix + separator))
    }

    val totalQuatity: DatabaseProperty get() = get("totalQuatity")
    val totalNetValue: DatabaseProperty get() = get("totalNetValue")
    val totalGrossValue: DatabaseProperty get() = get("totalGrossValue")
}
