/*
 * Holds one link between a hall promotion box and an offered product.
 */
package pl.lanrator.data.promotions.boxes

data class PromotionBoxHallWithProductOffer(
    override val promotionBoxId: String,
    override val offerProductId: String
) : PromotionBoxWithProductOfferDefinition
