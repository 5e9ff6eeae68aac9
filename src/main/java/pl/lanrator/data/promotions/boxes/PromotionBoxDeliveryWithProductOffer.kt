/*
 * Links one promotion box id to one offer product id.
 */
package pl.lanrator.data.promotions.boxes

data class PromotionBoxDeliveryWithProductOffer(
    override val promotionBoxId: String,
    override val offerProductId: String
) : PromotionBoxWithProductOfferDefinition
