/*
 * Exposes one shared, default-mapped PromotionBoxHallWithProductOfferTableImpl instance.
 */
package pl.lanrator.data.promotions.boxes

val PromotionBoxHallWithProductOfferTable = PromotionBoxHallWithProductOfferTableImpl()
