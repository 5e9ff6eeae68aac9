/*
 * Holds one owner's budget figures for a basket type, and the amounts and client id may be null.
 */
package pl.lanrator.data.budget

data class ClientBudget(
    var ownerId: String,
    var type: String,
    val budgetBalance: Double?,
    val budgetUsed: Double?,
    val budgetUsedInCart: Double?,
    val totalBudgetUsedInCarts: Double?,
    val budgetClientId: String?,
    val isOverBudget: Boolean = false
)
