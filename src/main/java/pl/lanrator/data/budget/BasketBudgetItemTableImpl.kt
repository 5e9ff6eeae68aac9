/*
 * Describes how BasketBudgetItem is stored in the BasketBudgetItem database table. mapping pairs
 * each property name with a column name. Each DatabaseProperty field is delegated to the table
 * object itself, and allProperties gathers those fields for callers that need the whole column
 * set. withPrefix gives a copy with a renamed mapping, so the same description can be used under a
 * prefix.
 */
package pl.lanrator.data.budget

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

/**
 * By default each key maps to itself, so columns carry the property names. The derived
 * isPricePromotion and isPromotionPackage flags are mapped as columns too.
 */
data class BasketBudgetItemTableImpl(
    override val mapping: Map<String, Any> = mapOf(
        "ownerId" to "ownerId",
        "type" to "type",
        "productId" to "productId",
        "promotionId" to "promotionId",
        "promotionType" to "promotionType",
        "promotionNetPrice" to "promotionNetPrice",
        "promotionGrossPrice" to "promotionGrossPrice",
        "budgetNetPrice" to "budgetNetPrice",
        "budgetGrossPrice" to "budgetGrossPrice",
        "appliedClientBudgetValue" to "appliedClientBudgetValue",
        "lowestBudgetNetPrice" to "lowestBudgetNetPrice",
        "hasBudgetDiscount" to "hasBudgetDiscount",
        "finalPriceDiscountId" to "finalPriceDiscountId",
        "budgetKey" to "budgetKey",
        "isPricePromotion" to "isPricePromotion",
        "isPromotionPackage" to "isPromotionPackage"
    )
) : DatabaseTable<BasketBudgetItem>(
    BasketBudgetItem::class.java
) {

    override val tableName: String = "BasketBudgetItem"

    /**
     * The prefix and separator are joined before being passed on, so "b" and "." become "b.". The
     * copy keeps tableName and replaces only the mapping.
     */
    override fun withPrefix(prefix: String, separator: String): BasketBudgetItemTableImpl {
        return copy(mapping = mapping.withPrefix("$prefix$separator"))
    }

    /**
     * Built again on every read. It lists the same sixteen properties, in the same order, as the
     * default mapping keys.
     */
    override val allProperties: List<DatabaseProperty> get() =
        mapProperties(
            this.ownerId,
            this.type,
            this.productId,
            this.promotionId,
            this.promotionType,
            this.promotionNetPrice,
            this.promotionGrossPrice,
            this.budgetNetPrice,
            this.budgetGrossPrice,
            this.appliedClientBudgetValue,
            this.lowestBudgetNetPrice,
            this.hasBudgetDiscount,
            this.finalPriceDiscountId,
            this.budgetKey,
            this.isPricePromotion,
            this.isPromotionPackage
        )

    /**
     * Each field below is delegated to this table, one per mapping key.
     */
    val ownerId: DatabaseProperty by this

    val type: DatabaseProperty by this

    val productId: DatabaseProperty by this

    val promotionId: DatabaseProperty by this

    val promotionType: DatabaseProperty by this

    val promotionNetPrice: DatabaseProperty by this

    val promotionGrossPrice: DatabaseProperty by this

    val budgetNetPrice: DatabaseProperty by this

    val budgetGrossPrice: DatabaseProperty by this

    val appliedClientBudgetValue: DatabaseProperty by this

    val lowestBudgetNetPrice: DatabaseProperty by this

    val hasBudgetDiscount: DatabaseProperty by this

    val finalPriceDiscountId: DatabaseProperty by this

    val budgetKey: DatabaseProperty by this

    val isPricePromotion: DatabaseProperty by this

    val isPromotionPackage: DatabaseProperty by this
}
