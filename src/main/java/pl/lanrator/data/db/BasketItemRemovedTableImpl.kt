/*
 * Describes the BasketItemRemoved table to the DatabaseTable base. A mapping of names supplies the
 * column entries, typed getters look them up by name, and allProperties gathers them once per
 * instance. withPrefix yields a copy with a rewritten mapping, so each prefixed variant builds its
 * own property list.
 */
package pl.lanrator.data.db

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class BasketItemRemovedTableImpl(
    override val mapping: Map<String, Any> = mapOf(
        "ownerId" to "ownerId",
        "wareId" pairWithDatabaseProperty "productId",
        "type" to "type",
        "productType" to "productType",
        "count" to "count",
        "compositeKey" to "compositeKey",
        "localUserModified" to "localUserModified",
        "basketKey" to "basketKey",
    )
) : DatabaseTable<BasketItemRemoved>(BasketItemRemoved::class.java) {
    /**
     * Each getter resolves through get every time it is read and throws ClassCastException if the
     * entry is not a DatabaseProperty.
     */
    val ownerId: DatabaseProperty get() = get("ownerId") as DatabaseProperty
    /**
     * Looked up as "productId", which in the mapping is the right side of the "wareId"
     * pairWithDatabaseProperty entry rather than a plain to pair.
     */
    val productId: DatabaseProperty get() = get("productId") as DatabaseProperty
    val type: DatabaseProperty get() = get("type") as DatabaseProperty
    val productType: DatabaseProperty get() = get("productType") as DatabaseProperty
    val count: DatabaseProperty get() = get("count") as DatabaseProperty
    val compositeKey: DatabaseProperty get() = get("compositeKey") as DatabaseProperty
    val localUserModified: DatabaseProperty get() = get("localUserModified") as DatabaseProperty
    val basketKey: DatabaseProperty get() = get("basketKey") as DatabaseProperty

    override val tableName: String = "BasketItemRemoved"

    override val allProperties: List<DatabaseProperty> = mapProperties(
        ownerId, productId, type, productType, count, compositeKey, localUserModified, basketKey
    )

    /**
     * Prefix and separator are joined before the mapping sees them, so prefix "a" with separator
     * "_" passes "a_". tableName is not a constructor parameter, so the copy keeps it.
     */
    override fun withPrefix(prefix: String, separator: String): BasketItemRemovedTableImpl =
        copy(mapping = mapping.withPrefix(prefix + separator))
}
