/*
 * Describes the BasketItemRequest table. The mapping has one entry per BasketItemRequest field
 * plus basketKey, and typed getters and an allProperties list are built on top of it. withPrefix
 * copies the table with a rewritten mapping, so the same columns can be addressed under a prefix.
 */
package pl.lanrator.data.db

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class BasketItemRequestTableImpl(
    override val mapping: Map<String, Any> = mapOf(
        "id" to "id",
        "requestType" to "requestType",
        "createdAt" to "createdAt",
        "createdNo" to "createdNo",
        "status" to "status",
        "ownerId" to "ownerId",
        "bulkId" to "bulkId",
        "type" to "type",
        "wareId" pairWithDatabaseProperty "productId",
        "isGratis" to "isGratis",
        "count" to "count",
        "productType" to "productType",
        "startRequestAt" to "startRequestAt",
        "endRequestAt" to "endRequestAt",
        "basketKey" to "basketKey",
    )
) : DatabaseTable<BasketItemRequest>(BasketItemRequest::class.java) {
    /**
     * Unlike allProperties, these getters run on every read and cast whatever get returns, so they
     * follow this instance's mapping and fail with ClassCastException on a non-DatabaseProperty
     * entry.
     */
    val id: DatabaseProperty get() = get("id") as DatabaseProperty
    val requestType: DatabaseProperty get() = get("requestType") as DatabaseProperty
    val createdAt: DatabaseProperty get() = get("createdAt") as DatabaseProperty
    val createdNo: DatabaseProperty get() = get("createdNo") as DatabaseProperty
    val status: DatabaseProperty get() = get("status") as DatabaseProperty
    val ownerId: DatabaseProperty get() = get("ownerId") as DatabaseProperty
    val bulkId: DatabaseProperty get() = get("bulkId") as DatabaseProperty
    val type: DatabaseProperty get() = get("type") as DatabaseProperty
    /**
     * Its mapping entry is keyed "wareId" and built with pairWithDatabaseProperty, while the other
     * columns use plain to pairs.
     */
    val productId: DatabaseProperty get() = get("productId") as DatabaseProperty
    val isGratis: DatabaseProperty get() = get("isGratis") as DatabaseProperty
    val count: DatabaseProperty get() = get("count") as DatabaseProperty
    val productType: DatabaseProperty get() = get("productType") as DatabaseProperty
    val startRequestAt: DatabaseProperty get() = get("startRequestAt") as DatabaseProperty
    val endRequestAt: DatabaseProperty get() = get("endRequestAt") as DatabaseProperty
    val basketKey: DatabaseProperty get() = get("basketKey") as DatabaseProperty

    override val tableName: String = "BasketItemRequest"

    /**
     * The order here matches the mapping. The list is computed once when the instance is
     * constructed, so each copy made by withPrefix gets its own list.
     */
    override val allProperties: List<DatabaseProperty> = mapProperties(
        id,
        requestType,
        createdAt,
        createdNo,
        status,
        ownerId,
        bulkId,
        type,
        productId,
        isGratis,
        count,
        productType,
        startRequestAt,
        endRequestAt,
        basketKey,
    )

    /**
     * Returns a new instance and leaves this one's mapping untouched.
     */
    override fun withPrefix(prefix: String, separator: String): BasketItemRequestTableImpl =
        copy(mapping = mapping.withPrefix(prefix + separator))
}
