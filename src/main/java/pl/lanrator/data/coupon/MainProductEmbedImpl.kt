/*
 * Column mapping for MainProduct used as an embedded entity. It has no table name of its own, and
 * withPrefix returns a copy whose mapping carries the prefix.
 */
package pl.lanrator.data.coupon

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class MainProductEmbedImpl(override val mapping: Map<String, Any> = mapOf(
        "grossPrice" to "grossPrice",
        "MainProductId" pairWithDatabaseProperty "id",
        "MainProductName" pairWithDatabaseProperty "name",
        "netPrice" to "netPrice",
        "pimUrl" to "pimUrl",
        "tax" to "tax",
        "unit" to "unit"
)) : DatabaseTable<MainProduct>(MainProduct::class.java) {
    /**
     * Each getter calls get again and casts the result; a lookup that yields anything other than a
     * DatabaseProperty throws ClassCastException.
     */
    val grossPrice: DatabaseProperty get() = get("grossPrice") as DatabaseProperty
    val id: DatabaseProperty get() = get("id") as DatabaseProperty
    val name: DatabaseProperty get() = get("name") as DatabaseProperty
    val netPrice: DatabaseProperty get() = get("netPrice") as DatabaseProperty
    val pimUrl: DatabaseProperty get() = get("pimUrl") as DatabaseProperty
    val tax: DatabaseProperty get() = get("tax") as DatabaseProperty
    val unit: DatabaseProperty get() = get("unit") as DatabaseProperty
    /**
     * Evaluated once at construction, after the mapping is set, in the order listed here.
     */
    override val allProperties: List<DatabaseProperty> = mapProperties(grossPrice, id, name, netPrice, pimUrl, tax, unit)
    /**
     * Prefix and separator are joined before the call, so prefix "main" with separator "_" passes
     * "main_".
     */
    override fun withPrefix(prefix: String, separator: String): MainProductEmbedImpl = copy(mapping = withPrefix(mapping, prefix + separator))
    /**
     * Any read throws IllegalStateException.
     */
    override val tableName: String get() = error("Embedded entity cannot have table name")
}
