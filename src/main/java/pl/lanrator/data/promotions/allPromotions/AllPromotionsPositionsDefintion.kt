/*
 * Declares the fields both promotion position classes share, so either can be read alike; only
 * autoIncrement is non-nullable.
 */
package pl.lanrator.data.promotions.allPromotions

interface AllPromotionsPositionsDefintion {
    val productId: String?
    val priceNet: Double?
    val priceGross: Double?
    val maxQuantity: Double?
    val maxQuantityUse: Double?
    val quantityLimitReached: Boolean?
    val freeOfCharge: Double?
    val isGratis: Boolean?
    val autoIncrement: Int
    val id: String?
    val type: AllPromotionType?
}
