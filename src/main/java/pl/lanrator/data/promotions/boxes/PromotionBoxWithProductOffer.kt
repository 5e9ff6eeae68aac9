/*
 * Holds one link between a promotion box and an offered product by their ids.
 */
package pl.lanrator.data.promotions.boxes

data class PromotionBoxWithProductOffer(
    override val promotionBoxId: String,
    override val offerProductId: String
) : PromotionBoxWithProductOfferDefinition
