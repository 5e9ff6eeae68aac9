/*
 * Describes how SearchHistory fields map to database columns for the DatabaseTable base class. The
 * mapping map feeds the typed property getters, and allProperties is built from those getters.
 * withPrefix returns a copy with a rewritten mapping, so the same table can be referenced under a
 * prefix.
 */
package pl.lanrator.data.search

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class SearchHistoryTableImpl(override val mapping: Map<String, Any> = mapOf(
    "timestamp" to "timestamp",
    "owner" to "owner",
    "nameSpace" to "nameSpace",
    "phrase" to "phrase",
    "category" to "category"
)) : DatabaseTable<SearchHistory>(
    SearchHistory::class.java
) {
    override val tableName: String = "SearchHistory"

    /**
     * Built once during construction, after mapping is set; the getter order here sets the order
     * of allProperties.
     */
    override val allProperties: List<DatabaseProperty> = mapProperties(
        timestamp,
        owner,
        nameSpace,
        phrase,
        category
    )

    /**
     * Prefix and separator are joined before mapping.withPrefix is called; copy returns a new
     * instance and leaves this one unchanged.
     */
    override fun withPrefix(prefix: String, separator: String): SearchHistoryTableImpl {
        return copy(mapping = mapping.withPrefix(prefix + separator))
    }

    /**
     * The cast throws at access time if get returns null or a value that is not a
     * DatabaseProperty.
     */
    val timestamp get() = get("timestamp") as DatabaseProperty
    val owner get() = get("owner") as DatabaseProperty
    val nameSpace get() = get("nameSpace") as DatabaseProperty
    val phrase get() = get("phrase") as DatabaseProperty
    val category get() = get("category") as DatabaseProperty
}
