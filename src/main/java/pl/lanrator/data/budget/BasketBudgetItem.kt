/*
 * Holds one basket line's promotion and budget prices for a product and owner. The line's identity
 * is budgetKey, a slash-joined key built once from the constructor values. Two flags group
 * promotionType into price-style promotions and packages.
 */
package pl.lanrator.data.budget

/**
 * budgetKey defaults to a value computed only at construction, so later changes to ownerId, type
 * or productId leave it unchanged. Nulls appear as the text null: owner "A", product "P", type "T"
 * with no promotion or discount gives "A/P/T/null/null".
 */
data class BasketBudgetItem(
    var ownerId: String,
    var type: String,
    var productId: String,
    val promotionId: String?,
    val promotionType: String?,
    val promotionNetPrice: Double?,
    val promotionGrossPrice: Double?,
    val budgetNetPrice: Double?,
    val budgetGrossPrice: Double?,
    val appliedClientBudgetValue: Double?,
    val lowestBudgetNetPrice: Double?,
    val hasBudgetDiscount: Boolean?,
    val finalPriceDiscountId: String?,
    var budgetKey: String = "$ownerId/$productId/$type/$promotionId/$finalPriceDiscountId"
) {

    companion object {

        const val PROMOTION_HIT = "Hit"
        const val PROMOTION_PRICE = "Price"
        const val PROMOTION_MULTIPRICE = "MultiplePrice"
        const val PROMOTION_PACKAGE = "Package"
    }

    /**
     * A null promotionType also counts as a price promotion, so an item without a promotion lands
     * here and not in packages.
     */
    val isPricePromotion: Boolean
        get() = promotionType == PROMOTION_PRICE
            || promotionType == PROMOTION_MULTIPRICE
            || promotionType == PROMOTION_HIT
            || promotionType == null

    val isPromotionPackage: Boolean
        get() = promotionType == PROMOTION_PACKAGE
}
