/*
 * Holds a budget client's figures decoded from JSON, separating spent amounts from amounts held in
 * this cart and in all carts; every field is nullable.
 */
package pl.lanrator.data.basket.api

import com.google.gson.annotations.SerializedName

data class CartBudget(
    @SerializedName("BudgetBalance") val budgetBalance:Double?,
    @SerializedName("BudgetUsed") val budgetUsed: Double?,
    @SerializedName("BudgetUsedInCart") val budgetUsedInCart: Double?,
    @SerializedName("TotalBudgetUsedInCarts") val totalBudgetUsedInCarts: Double?,
    @SerializedName("BudgetClientId") val budgetClientId: String?,
    @SerializedName("IsOverBudget") val isOverBudget: Boolean?
)
