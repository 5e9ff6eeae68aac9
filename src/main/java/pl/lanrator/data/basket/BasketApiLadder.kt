/*
 * Holds one ladder entry of a basket, read by Gson with each JSON key mapped to a nullable field
 * through SerializedName. It turns the entry's net and gross unit prices into a ProductPrice.
 */
package pl.lanrator.data.basket

import com.google.gson.annotations.SerializedName
import pl.lanrator.domain.basket.counting.method.ProductPrice

data class BasketApiLadder(
    @SerializedName("FinalPriceDiscountId") val finalPriceDiscountId: String?,
    @SerializedName("GrossPrice") val grossPrice: Double?,
    @SerializedName("GrossValue") val grossValue: Double?,
    @SerializedName("NetPrice") val netPrice: Double?,
    @SerializedName("NetValue") val netValue: Double?,
    @SerializedName("PackageDiscountId") val packageDiscountId: String?,
    @SerializedName("PackagePriceId") val packagePriceId: String?,
    @SerializedName("Promotion") val promotion: Promotion?,
    @SerializedName("PromotionId") val promotionId: String?,
    @SerializedName("Quantity") val quantity: Double?,
    @SerializedName("BudgetNetPrice") val budgetNetPrice: Double?,
    @SerializedName("BudgetGrossPrice") val budgetGrossPrice: Double?,
    @SerializedName("LowestBudgetNetPrice") val lowestBudgetNetPrice: Double?,
    @SerializedName("AppliedClientBudgetValue") val appliedClientBudgetValue: Double?,
    @SerializedName("HasBudgetDiscount") val hasBudgetDiscount: Boolean?
) {

    /**
     * Built anew on each read. A missing net or gross price becomes 0.0, so net null and gross
     * 12.3 give ProductPrice(0.0, 12.3). Values, quantity, promotion and budget fields play no
     * part in it.
     */
    val toPrice: ProductPrice
        get() = ProductPrice(netPrice ?: 0.0, grossPrice ?: 0.0)
}
