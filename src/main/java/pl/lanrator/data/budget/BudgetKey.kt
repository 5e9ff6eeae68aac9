/*
 * Identifies a budget by owner, product, basket type, promotion and final-price discount.
 */
package pl.lanrator.data.budget

import pl.lanrator.domain.basket.BasketType

data class BudgetKey(
    var ownerId: String = "-",
    var productId: String,
    var type: String = BasketType.Base.id,
    val promotionId: String?,
    val finalPriceDiscountId: String? = null
) {

    /**
     * Joins the five fields with slashes, and null ids print as "null", e.g.
     * "-/P1/<type>/null/null".
     */
    val budgetKey: String
        get() = "$ownerId/$productId/${type}/$promotionId/$finalPriceDiscountId"
    companion object {
        const val CURRENT_OWNER = "-"
    }

}
