/*
 * Maps OrderHeaderApprovalOrder as an embedded part of another table, with mapping pairing canEdit
 * and lockEdit to stored names; isZeroOrder is not mapped.
 */
package pl.lanrator.data.order.history

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class OrderHeaderApprovalOrderEmbedImpl(
    override val mapping: Map<String, Any> = mapOf(
        "canEdit" to "canEdit",
        "lockEdit" to "lockEdit"
    )
) : DatabaseTable<OrderHeaderApprovalOrder>(
    OrderHeaderApprovalOrder::class.java
) {
    override val tableName: String
        get() = throw IllegalStateException("Embedded entity cannot have table name")

    val canEdit: DatabaseProperty
        get() = get("canEdit") as DatabaseProperty
    val lockEdit: DatabaseProperty
        get() = get("lockEdit") as DatabaseProperty
    override val allProperties: List<DatabaseProperty> = mapProperties(canEdit, lockEdit)

    /**
     * Returns a new copy whose mapping gets the prefix and separator joined together, leaving this
     * instance and the shared default unchanged.
     */
    override fun withPrefix(prefix: String, separator: String) =
        copy(mapping = mapping.withPrefix("$prefix$separator"))
}
