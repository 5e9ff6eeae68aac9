/*
 * Maps ClientBudget records to a table named ClientBudget, and exposes each column as a
 * DatabaseProperty looked up by name. allProperties gathers those columns, and withPrefix yields a
 * copy whose mapping is rewritten from a prefix.
 */
package pl.lanrator.data.budget

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

/**
 * Each mapping key equals its value, so field names and column names start out identical.
 */
data class ClientBudgetTableImpl(
    override val mapping: Map<String, Any> = mapOf(
        "ownerId" to "ownerId",
        "type" to "type",
        "budgetBalance" to "budgetBalance",
        "budgetUsed" to "budgetUsed",
        "budgetUsedInCart" to "budgetUsedInCart",
        "totalBudgetUsedInCarts" to "totalBudgetUsedInCarts",
        "budgetClientId" to "budgetClientId",
        "isOverBudget" to "isOverBudget"
    )
) : DatabaseTable<ClientBudget>(ClientBudget::class.java) {

    override val tableName = "ClientBudget"

    /**
     * Each getter calls get() again on every read, and the cast throws unless get returns a
     * DatabaseProperty.
     */
    val ownerId: DatabaseProperty get() = get("ownerId") as DatabaseProperty
    val type: DatabaseProperty get() = get("type") as DatabaseProperty
    val budgetBalance: DatabaseProperty get() = get("budgetBalance") as DatabaseProperty
    val budgetUsed: DatabaseProperty get() = get("budgetUsed") as DatabaseProperty
    val budgetUsedInCart: DatabaseProperty get() = get("budgetUsedInCart") as DatabaseProperty
    val totalBudgetUsedInCarts: DatabaseProperty get() = get("totalBudgetUsedInCarts") as DatabaseProperty
    val budgetClientId: DatabaseProperty get() = get("budgetClientId") as DatabaseProperty
    val isOverBudget: DatabaseProperty get() = get("isOverBudget") as DatabaseProperty

    /**
     * Built once per instance, so each copy from withPrefix recomputes it from its own mapping.
     */
    override val allProperties = mapProperties(
        ownerId,
        type,
        budgetBalance,
        budgetUsed,
        budgetUsedInCart,
        totalBudgetUsedInCarts,
        budgetClientId,
        isOverBudget
    )

    /**
     * Prefix and separator are joined first, so "cb" and "." pass "cb." to the mapping's
     * withPrefix.
     */
    override fun withPrefix(prefix: String, separator: String) =
        copy(mapping.withPrefix(prefix + separator))

}
