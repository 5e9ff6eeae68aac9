/*
 * Describes the BasketCreditLimits table for the annotations-based database layer: a mapping from
 * logical property names to column names, four typed accessors that look their entries up through
 * that mapping, and a copy that puts a prefix on the mapping.
 */
package pl.lanrator.data.basket

import pl.lanrator.annotations.TypedDatabaseProperty as DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class BasketCreditLimitsTableImpl(
    override val mapping: Map<String, Any> = mapOf(
        "id" to "id",
        "blockingId" to "blockingId",
        "blockingText" to "blockingText",
        "blockingAmount" to "blockingAmount"
    )
) : DatabaseTable<BasketCreditLimits>(BasketCreditLimits::class.java) {
    override val tableName = "BasketCreditLimits"
    override val allProperties = mapProperties(
        id,
        blockingId,
        blockingText,
        blockingAmount
    )
    /**
     * Joins prefix and separator first, so prefix "b" with separator "." hands "b." to the
     * inherited helper; the result is a new instance whose allProperties is rebuilt from the
     * prefixed mapping.
     */
    override fun withPrefix(prefix: String, separator: String): BasketCreditLimitsTableImpl =
        copy(mapping = withPrefix(mapping, "$prefix$separator"))
    val id: DatabaseProperty<BasketCreditLimits>
        get() = get("id") as DatabaseProperty<BasketCreditLimits>
    val blockingId: DatabaseProperty<BasketCreditLimits>
        get() = get("blockingId") as DatabaseProperty<BasketCreditLimits>
    val blockingText: DatabaseProperty<BasketCreditLimits>
        get() = get("blockingText") as DatabaseProperty<BasketCreditLimits>
    val blockingAmount: DatabaseProperty<BasketCreditLimits>
        get() = get("blockingAmount") as DatabaseProperty<BasketCreditLimits>
}
