/*
 * Lets both link classes be handled alike through their two string ids.
 */
package pl.lanrator.data.promotions.boxes

interface PromotionBoxWithProductOfferDefinition {
    val promotionBoxId: String
    val offerProductId: String
}
