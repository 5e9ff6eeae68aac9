/*
 * Maps CachedBanner's id property to a DatabaseProperty for table CachedBanner and reads that
 * entry back through get.
 */
package pl.lanrator.data.dashboard

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class CachedBannerTableImpl(
    override val mapping: Map<String, Any?> = mapOf(
        CachedBanner::id.name to DatabaseProperty("id")
    )
) : DatabaseTable<CachedBanner>(CachedBanner::class.java) {
    override val allProperties: List<DatabaseProperty> = mapProperties(id)
    override val tableName: String = "CachedBanner"
    val id: DatabaseProperty
        get() = get("id") as DatabaseProperty

    /**
     * Returns a copy, whose initializers rerun so allProperties is recomputed; prefix "b" with
     * separator "." passes "b.".
     */
    override fun withPrefix(prefix: String, separator: String): CachedBannerTableImpl =
        copy(mapping = mapping.withPrefix("$prefix$separator"))
}
