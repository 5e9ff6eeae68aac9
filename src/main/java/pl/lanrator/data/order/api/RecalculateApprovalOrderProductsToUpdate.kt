/*
 * Gson model for one product change in an approval-order recalculation, used as an element of
 * RecalculateApprovalOrderParameters.productsToUpdate.
 */
package pl.lanrator.data.order.api

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable and default to null, so any of them can be left unset.
 */
data class RecalculateApprovalOrderProductsToUpdate(
    @SerializedName("ProductId")
    val productId: String? = null,
    @SerializedName("Quantity")
    val quantity: Double? = null,
    @SerializedName("PromotionBudgetId")
    val promotionBudgetId: String? = null,
    @SerializedName("BudgetPrice")
    val budgetPrice: Double? = null,
    @SerializedName("BudgetPromotionPrice")
    val budgetPromotionPrice: Double? = null
)
