/*
 * Shared shape of the promotion condition classes, so code can treat any of them alike.
 */
package pl.lanrator.data.promotions.allPromotions

interface AllPromotionsConditionsDefinition {
    val autoIncrement: Int
    val productId: String?
    val packageTargetQuantity: Double?
    val packageTargetAmount: Double?
    val id: String?
    val type: AllPromotionType?
}
