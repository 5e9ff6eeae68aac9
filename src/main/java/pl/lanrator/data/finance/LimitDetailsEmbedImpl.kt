/*
 * Maps the LimitDetails fields to storage as an embedded part of a parent table. It sits under the
 * parent's "limitDetails" entry, not as a table of its own.
 */
package pl.lanrator.data.finance

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class LimitDetailsEmbedImpl(
    override val mapping: Map<String, Any> = mapOf(
        "limitDetailsBase".withDatabaseProperty("base"),
        "limitDetailsSeasonal".withDatabaseProperty("seasonal")
    )
) : DatabaseTable<LimitDetails>(LimitDetails::class.java) {
    override fun withPrefix(prefix: String, separator: String): LimitDetailsEmbedImpl = copy(mapping = super.withPrefix(mapping, "$prefix$separator"))
    /**
     * Reading this always throws, so callers must reach these columns through a parent table such
     * as CreditLimitsTableImpl.
     */
    override val tableName: String get() = throw IllegalStateException("Embedded entity cannot have table name")

    val base: DatabaseProperty get() = get("base") as DatabaseProperty
    val seasonal: DatabaseProperty get() = get("seasonal") as DatabaseProperty

    override val allProperties: List<DatabaseProperty> =
        mapProperties(base, seasonal)
}
