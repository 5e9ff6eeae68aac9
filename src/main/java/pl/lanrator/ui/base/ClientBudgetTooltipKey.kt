/*
 * Stores five values describing one client budget tooltip and compares them field by field.
 * checkOpen matches a key against separately passed values, and equals with hashCode lets keys act
 * as lookup keys in hash-based collections.
 */
package pl.lanrator.ui.base

class ClientBudgetTooltipKey(
    private val productId: String?,
    private val promotionId: String?,
    private val finalPriceDiscountId: String?,
    private val isPricePackage: Boolean = false,
    private val workFlow: ClientBudgetTooltipWorkFlow
) {
    /**
     * True only when all five arguments equal the stored fields; two null ids count as a match,
     * and isFinalPricePackage is checked against isPricePackage.
     */
    fun checkOpen(
        productId: String?,
        promotionId: String?,
        finalPriceDiscountId: String?,
        isFinalPricePackage: Boolean = false,
        workFlow: ClientBudgetTooltipWorkFlow
    ): Boolean {
        return productId == this.productId &&
                promotionId == this.promotionId &&
                workFlow == this.workFlow &&
                finalPriceDiscountId == this.finalPriceDiscountId &&
                isFinalPricePackage == this.isPricePackage
    }

    /**
     * Uses the same five fields as checkOpen, so both agree on what counts as matching.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClientBudgetTooltipKey) return false

        if (productId != other.productId) return false
        if (promotionId != other.promotionId) return false
        if (finalPriceDiscountId != other.finalPriceDiscountId) return false
        if (isPricePackage != other.isPricePackage) return false
        if (workFlow != other.workFlow) return false

        return true
    }

    override fun hashCode(): Int {
        // Null ids hash to 0 through Kotlin's nullable hashCode, and each earlier total is
        // multiplied by 31.
        var result = productId.hashCode()
        result = 31 * result + promotionId.hashCode()
        result = 31 * result + finalPriceDiscountId.hashCode()
        result = 31 * result + isPricePackage.hashCode()
        result = 31 * result + workFlow.hashCode()
        return result
    }

    override fun toString(): String {
        return "ClientBudgetTooltipKey(productId=$productId, promotionId=$promotionId, finalPriceDiscountId=$finalPriceDiscountId, isPricePackage=$isPricePackage, workFlow=$workFlow)"
    }
}
